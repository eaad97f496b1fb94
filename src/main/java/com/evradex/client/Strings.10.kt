package com.evradex.client

import com.evradex.client.api.Language

object Strings {
    val thanks: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Thanks"
            Language.FRENCH -> "Merci"
            Language.GERMAN -> "Vielen Dank"
            Language.ITALIAN -> "Grazie"
            Language.JAPANESE -> "ありがとうございます"
            Language.KOREAN -> "고맙습니다"
            Language.MANDARIN -> "謝謝"
            Language.PORTUGUESE -> "Obrigado"
            Language.RUSSIAN -> "Спасибо"
            Language.SPANISH -> "Gracias"
        }

    fun percentComplete(percent: Any?): String = when (currentLanguage) {
        Language.ENGLISH -> "$percent% Complete"
        Language.FRENCH -> "$percent% accompli"
        Language.GERMAN -> "$percent% abgeschlossen"
        Language.ITALIAN -> "$percent% completato"
        Language.JAPANESE -> "$percent％完了"
        Language.KOREAN -> "$percent% 완료"
        Language.MANDARIN -> "$percent％完成"
        Language.PORTUGUESE -> "$percent% Concluído"
        Language.RUSSIAN -> "$percent% Выполнено"
        Language.SPANISH -> "$percent% completado"
    }

    val addedToFavorites: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Added to Favorites"
            Language.FRENCH -> "Ajouté aux favoris"
            Language.GERMAN -> "Zu Favoriten hinzugefügt"
            Language.ITALIAN -> "Aggiunto ai preferiti"
            Language.JAPANESE -> "お気に入りに登録済み"
            Language.KOREAN -> "즐겨찾기에 추가됨"
            Language.MANDARIN -> "已添加到收藏夾"
            Language.PORTUGUESE -> "Adicionado aos Favoritos"
            Language.RUSSIAN -> "Добавлено в Избранное"
            Language.SPANISH -> "Añadido a Favoritos"
        }

    val internetRequiredMessage: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Uh oh! You'll need an internet connection to play this practice."
            Language.FRENCH -> "Oups! Vous aurez besoin d'une connexion Internet pour jouer cette pratique."
            Language.GERMAN -> "Oh oh! Du benötigst eine Internetverbindung, um diese Sequenz zu spielen."
            Language.ITALIAN -> "Uh Oh! Avrai bisogno di una connessione internet per la riproduzione di questa pratica."
            Language.JAPANESE -> "練習をするにはインターネット接続が必要です。"
            Language.KOREAN -> "이런! 이 수련을 하려면 인터넷에 연결해야 합니다."
            Language.MANDARIN -> "誒，您需要先連接網絡才能播放這個練習。"
            Language.PORTUGUESE -> "Ops! Você precisa se conectar à internet para fazer essa prática."
            Language.RUSSIAN -> "О, о! Вам понадобится интернет-соединение, чтобы запустить это занятие."
            Language.SPANISH -> "¡Oh, oh! Necesitarás conexión a internet para reproducir esta práctica."
        }

    val totalPractices: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Total Practices"
            Language.FRENCH -> "Total des pratiques"
            Language.GERMAN -> "Übungen Gesamt"
            Language.ITALIAN -> "Totale Pratiche "
            Language.JAPANESE -> "合計練習数"
            Language.KOREAN -> "모든 수련"
            Language.MANDARIN -> "總練習次數"
            Language.PORTUGUESE -> "Total de Práticas"
            Language.RUSSIAN -> "Всего Занятий"
            Language.SPANISH -> "Total de Prácticas"
        }

    val account: String
        get() = when (currentLanguage) {
            Language.ENGLISH, Language.ITALIAN -> "Account"
            Language.FRENCH -> "Compte"
            Language.GERMAN -> "Konto"
            Language.JAPANESE -> "アカウント"
            Language.KOREAN -> "계정"
            Language.MANDARIN -> "賬戶"
            Language.PORTUGUESE -> "Conta"
            Language.RUSSIAN -> "Аккаунт "
            Language.SPANISH -> "Cuenta"
        }

    val forgotPassword: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Forgot Password?"
            Language.FRENCH -> "Mot de passe oublié?"
            Language.GERMAN -> "Passwort vergessen?"
            Language.ITALIAN -> "Ha dimenticato la password?"
            Language.JAPANESE -> "パスワードをお忘れですか？"
            Language.KOREAN -> "비밀번호를 잊으셨나요?"
            Language.MANDARIN -> "密碼忘了?"
            Language.PORTUGUESE -> "Esqueceu a senha?"
            Language.RUSSIAN -> "Забыли Пароль?"
            Language.SPANISH -> "¿Olvidaste tu contraseña?"
        }

    val productPricesError: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Error getting product prices from Play Store"
            Language.FRENCH -> "Erreur lors de l\'obtention des prix des produits du Play Store"
            Language.GERMAN -> "Fehler beim Abrufen der Produktpreise vom Play Store"
            Language.ITALIAN -> "Errore durante l\'acquisizione dei prezzi dei prodotti da Play Store"
            Language.JAPANESE -> "Playストアからの商品価格の取得中にエラーが発生しました"
            Language.KOREAN -> "플레이 스토어에서 가격을 가져 오는 중 오류가 발생했습니다."
            Language.MANDARIN -> "從Play商城獲取產品價格時出錯"
            Language.PORTUGUESE -> "Erro ao obter preços dos produtos da Play Store"
            Language.RUSSIAN -> "Ошибка при получении данных на цены из Play Маркета"
            Language.SPANISH -> "Error al obtener los precios de los productos de Play Store"
        }

    val totalPracticesCaption: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Total practices"
            Language.FRENCH -> "Total des pratiques"
            Language.GERMAN -> "Übungen gesamt"
            Language.ITALIAN -> "Totale Pratiche "
            Language.JAPANESE -> "合計練習数"
            Language.KOREAN -> "모든 수련"
            Language.MANDARIN -> "總練習次數"
            Language.PORTUGUESE -> "Total de práticas"
            Language.RUSSIAN -> "Всего занятий"
            Language.SPANISH -> "Total de prácticas"
        }

    val saveToFavoritesPrompt: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Would you like to save this practice to your favorites?"
            Language.FRENCH -> "Souhaitez-vous enregistrer cette pratique dans vos favoris?"
            Language.GERMAN -> "Möchtest du diese Übungssequenz unter Favoriten speichern?\n\n"
            Language.ITALIAN -> "Vuoi salvare questa pratica tra i tuoi preferiti?"
            Language.JAPANESE -> "この練習をお気に入りに保存しますか？"
            Language.KOREAN -> "이 수련을 즐겨찾기에 저장하시겠습니까?"
            Language.MANDARIN -> "是否將此練習添加至收藏夾？"
            Language.PORTUGUESE -> "Deseja salvar esta prática nos seus favoritos?"
            Language.RUSSIAN -> "Вы хотите сохранить эту практику в избранное?"
            Language.SPANISH -> "¿Quieres guardar esta práctica en tus favoritos?"
        }

    val enterEmailForResetMessage: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Enter your email first in order to reset your password."
            Language.FRENCH -> "Entrez d\'abord votre email pour réinitialiser votre mot de passe."
            Language.GERMAN -> "Gib zuerst deine E-Mail-Adresse ein, um dein Passwort zurückzusetzen."
            Language.ITALIAN -> "Inserisci la tua e-mail prima di reimpostare la password."
            Language.JAPANESE -> "Eメールアドレスを入力してパスワードをリセットして下さい。"
            Language.KOREAN -> "비밀번호를 재설정하시려면 이메일을 입력하세요."
            Language.MANDARIN -> "請輸入郵箱以便重置密碼。"
            Language.PORTUGUESE -> "Digite seu e-mail primeiro para redefinir sua senha."
            Language.RUSSIAN -> "Сначала введите адрес электронной почты, чтобы восстановить пароль."
            Language.SPANISH -> "Introduce tu correo electrónico primero para restablecer tu contraseña."
        }

    val poseList: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Pose List"
            Language.FRENCH -> "Liste des postures"
            Language.GERMAN -> "Posen-Liste"
            Language.ITALIAN -> "Elenco posture"
            Language.JAPANESE -> "ポーズリスト"
            Language.KOREAN -> "동작 목록"
            Language.MANDARIN -> "體式列表"
            Language.PORTUGUESE, Language.SPANISH -> "Lista de Posturas"
            Language.RUSSIAN -> "Список Поз"
        }

    val totalTime: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Total Time"
            Language.FRENCH -> "Durée totale"
            Language.GERMAN -> "Zeit Insgesamt"
            Language.ITALIAN -> "Tempo totale"
            Language.JAPANESE -> "合計時間"
            Language.KOREAN -> "총 시간"
            Language.MANDARIN -> "總時長"
            Language.PORTUGUESE -> "Tempo total"
            Language.RUSSIAN -> "Общее Время"
            Language.SPANISH -> "Tiempo Total"
        }

    val all: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "All"
            Language.FRENCH -> "Tout"
            Language.GERMAN -> "Alle"
            Language.ITALIAN -> "Tutte"
            Language.JAPANESE -> "すべて"
            Language.KOREAN -> "전체"
            Language.MANDARIN -> "所有APP"
            Language.PORTUGUESE -> "Todos"
            Language.RUSSIAN -> "Все"
            Language.SPANISH -> "Todas"
        }

    val goalStreak: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Goal Streak"
            Language.FRENCH -> "Objectif Atteint d\'Affilée"
            Language.GERMAN -> "Ziel In Folge Erreicht"
            Language.ITALIAN -> "Obiettivo raggiunto "
            Language.JAPANESE -> "達成した連続練習日数"
            Language.KOREAN -> "목표 연속 달성"
            Language.MANDARIN -> "目標連續達成次數"
            Language.PORTUGUESE -> "Metas em Sequencia"
            Language.RUSSIAN -> "Подряд Достигнутые Цели"
            Language.SPANISH -> "Racha de Objetivos"
        }

    val practiceAddedToFavoritesMessage: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Practice added to Favorites!"
            Language.FRENCH -> "Pratique ajoutée aux favoris!"
            Language.GERMAN -> "Sequenz zu Favoriten hinzugefügt!"
            Language.ITALIAN -> "Pratica aggiunta ai preferiti!"
            Language.JAPANESE -> "練習がお気に入りに追加されました！"
            Language.KOREAN -> "수련이 즐겨찾기에 추가되었습니다!"
            Language.MANDARIN -> "練習已添加到收藏夾！"
            Language.PORTUGUESE -> "Prática adicionada aos Favoritos!"
            Language.RUSSIAN -> "Практика добавлена \u200B\u200Bв Избранные!"
            Language.SPANISH -> "¡Práctica añadida a Favoritos!"
        }

}
