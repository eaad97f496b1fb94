package com.evradex.client

import com.evradex.client.api.Language.*

object Strings {

    val otherApps: String get() = when (currentLanguage) {
        ENGLISH -> "Other Apps"
        FRENCH -> "Autres applications"
        GERMAN -> "Andere Apps"
        ITALIAN -> "Altre app"
        JAPANESE -> "他のアプリ"
        KOREAN -> "다른 앱"
        MANDARIN -> "其他APP"
        PORTUGUESE -> "Outros aplicativos"
        RUSSIAN -> "Другие Приложения"
        SPANISH -> "Otras aplicaciones"
    }

    val whatToSeePrompt: String get() = when (currentLanguage) {
        ENGLISH -> "What would you like to see?"
        FRENCH -> "Que souhaitez-vous voir ?"
        GERMAN -> "Was möchtest du sehen?"
        ITALIAN -> "Cosa ti piacerebbe vedere?"
        JAPANESE -> "何をご覧になりたいですか？"
        KOREAN -> "어떤 옵션을 원하십니까?"
        MANDARIN -> "您想查看什麼內容？"
        PORTUGUESE -> "O que você gostaria de ver?"
        RUSSIAN -> "Что бы вы хотели посмотреть?"
        SPANISH -> "¿Qué te gustaría ver?"
    }

    fun formatHours(value: Any): String = when (currentLanguage) {
        ENGLISH -> "$value Hr"
        FRENCH -> "$value h"
        GERMAN -> "$value Std."
        ITALIAN -> "$value Ore"
        JAPANESE -> "${value}時間"
        KOREAN -> "$value 시간"
        MANDARIN -> "${value}小時"
        PORTUGUESE -> "$value Hr"
        RUSSIAN -> "$value ч"
        SPANISH -> "$value h"
    }

    val downloadErrorMessage: String get() = when (currentLanguage) {
        ENGLISH -> "Uh oh! There was a problem downloading your practice. Please try again."
        FRENCH -> "Oups! Un problème est survenu lors du téléchargement de votre pratique. Veuillez réessayer."
        GERMAN -> "Oh oh! Beim Herunterladen deiner Praxis ist ein Problem aufgetreten. Bitte versuche es erneut."
        ITALIAN -> "Ups! Si è verificato un problema durante lo scaricamento della pratica. Per favore riprova."
        JAPANESE -> "練習のダウンロード中に問題が発生しました。もう一度やり直してください。"
        KOREAN -> "이런! 수련을 다운로드하는 중에 문제가 발생했습니다. 다시 시도하십시오."
        MANDARIN -> "誒，下載練習時出錯了。請重新試試。"
        PORTUGUESE -> "Oh-oh! Ocorreu um problema ao fazer o download da sua prática. Por favor, tente novamente."
        RUSSIAN -> "Ой! При загрузке вашей практики произошла ошибка. Пожалуйста, попробуйте еще раз."
        SPANISH -> "¡Oh oh! Ha habido algún problema al descargar tu práctica. Inténtalo de nuevo."
    }

    val password: String get() = when (currentLanguage) {
        ENGLISH, ITALIAN -> "Password"
        FRENCH -> "Mot de passe"
        GERMAN -> "Passwort"
        JAPANESE -> "パスワード"
        KOREAN -> "비밀번호"
        MANDARIN -> "密碼"
        PORTUGUESE -> "Senha"
        RUSSIAN -> "Пароль"
        SPANISH -> "Contraseña"
    }

    val chooseStatPrompt: String get() = when (currentLanguage) {
        ENGLISH -> "Choose your stat"
        FRENCH -> "Choisissez votre statistique"
        GERMAN -> "Wähle deine Statistik"
        ITALIAN -> "Scegli la tua statistica"
        JAPANESE -> "記録を選択してください"
        KOREAN -> "통계 기록을 선택하세요"
        MANDARIN -> "選擇查看數值"
        PORTUGUESE -> "Escolha sua estatística"
        RUSSIAN -> "Выберите вашу статистику"
        SPANISH -> "Elige tu estadística"
    }

    fun formatMinutes(value: Any): String = when (currentLanguage) {
        ENGLISH -> "$value Minutes"
        FRENCH -> "$value minutes"
        GERMAN -> "$value Minuten"
        ITALIAN -> "$value Minuti"
        JAPANESE -> "${value}分"
        KOREAN -> "$value 분"
        MANDARIN -> "${value}分鐘"
        PORTUGUESE -> "$value minutos"
        RUSSIAN -> "$value Минут"
        SPANISH -> "$value Minutos"
    }

    val genericErrorMessage: String get() = when (currentLanguage) {
        ENGLISH -> "An error occurred.  Please contact us for support."
        FRENCH -> "Une erreur est survenue. Veuillez nous contactez pour assistance."
        GERMAN -> "Ein Fehler ist aufgetreten. Bitte kontaktiere uns für Unterstützung."
        ITALIAN -> "Si è verificato un errore. Vi preghiamo di contattarci per aiutarvi."
        JAPANESE -> "エラーが発生しました。お問い合わせください。"
        KOREAN -> "오류가 발생했습니다. 고객 센터로 지원 문의하십시오."
        MANDARIN -> "發生錯誤。請聯繫我們獲得解決方案。"
        PORTUGUESE -> "Ocorreu um erro. Por favor, entre em contato conosco para receber ajuda."
        RUSSIAN -> "Произошла ошибка. Пожалуйста, свяжитесь с нами для получения поддержки."
        SPANISH -> "Ocurrió algún un error. Por favor, contáctanos para resolver el problema."
    }

    val passwordsMustMatch: String get() = when (currentLanguage) {
        ENGLISH -> "Passwords must match"
        FRENCH -> "Les mots de passe doivent être identiques"
        GERMAN -> "Die Passwörter müssen übereinstimmen"
        ITALIAN -> "Le password devono essere identiche"
        JAPANESE -> "パスワードが一致する必要があります"
        KOREAN -> "비밀번호가 일치해야 합니다"
        MANDARIN -> "密碼必須一致"
        PORTUGUESE -> "As senhas devem coincidir"
        RUSSIAN -> "Пароли должны совпадать"
        SPANISH -> "Las contraseñas deben coincidir"
    }

    val submit: String get() = when (currentLanguage) {
        ENGLISH -> "Submit"
        FRENCH -> "Envoyer"
        GERMAN -> "Absenden"
        ITALIAN -> "Invia"
        JAPANESE -> "送信する"
        KOREAN -> "제출"
        MANDARIN -> "提交"
        PORTUGUESE -> "Enviar"
        RUSSIAN -> "Отправить"
        SPANISH -> "Enviar"
    }

    fun formatShortMinutes(value: Any): String = when (currentLanguage) {
        ENGLISH -> "$value Min"
        FRENCH -> "$value min"
        GERMAN -> "$value Minute"
        ITALIAN -> "$value min"
        JAPANESE -> "${value}分"
        KOREAN -> "$value 분"
        MANDARIN -> "${value}分鐘"
        PORTUGUESE -> "$value min(s)"
        RUSSIAN -> "$value Мин"
        SPANISH -> "$value Min"
    }

    val exerciseList: String get() = when (currentLanguage) {
        ENGLISH -> "Exercise List"
        FRENCH -> "Liste des exercices"
        GERMAN -> "Übungsliste"
        ITALIAN -> "Elenco esercizi"
        JAPANESE -> "ポーズリスト"
        KOREAN -> "동작 목록"
        MANDARIN -> "練習列表"
        PORTUGUESE -> "Lista de Exercícios"
        RUSSIAN -> "Список Упражнений"
        SPANISH -> "Lista de ejercicios"
    }

    val passwordTooShortMessage: String get() = when (currentLanguage) {
        ENGLISH -> "Your password should be at least four characters long."
        FRENCH -> "Votre mot de passe doit comporter au moins quatre caractères."
        GERMAN -> "Dein Passwort sollte mindestens vier Zeichen lang sein."
        ITALIAN -> "La tua password dovrebbe contenere almeno quattro caratteri."
        JAPANESE -> "パスワードは4文字以上にする必要があります。"
        KOREAN -> "비밀번호는 4자 이상 이어야합니다."
        MANDARIN -> "您的密碼必須至少包含4個字符。"
        PORTUGUESE -> "Sua senha deve ter pelo menos quatro caracteres."
        RUSSIAN -> "Ваш пароль должен содержать не менее четырех символов."
        SPANISH -> "Tu contraseña debe tener al menos cuatro caracteres."
    }

    val subscription: String get() = when (currentLanguage) {
        ENGLISH -> "Subscription"
        FRENCH, GERMAN -> "Abonnement"
        ITALIAN -> "Abbonamento"
        JAPANESE -> "購読"
        KOREAN -> "구독"
        MANDARIN -> "訂閱"
        PORTUGUESE -> "Inscrição"
        RUSSIAN -> "Подписка"
        SPANISH -> "Suscripción"
    }

    fun formatTotalTime(value: Any): String = when (currentLanguage) {
        ENGLISH -> "$value Time"
        FRENCH -> "Durée en $value"
        GERMAN -> "$value Zeit"
        ITALIAN -> "$value Durata totale"
        JAPANESE -> "${value}の時間"
        KOREAN -> "$value 수련 시간"
        MANDARIN -> "${value}總時長"
        PORTUGUESE -> "Práticas de $value"
        RUSSIAN -> "Время практики за $value "
        SPANISH -> "Tiempo practicado en $value"
    }

    val exit: String get() = when (currentLanguage) {
        ENGLISH -> "Exit"
        FRENCH -> "Quitter"
        GERMAN -> "Beenden"
        ITALIAN -> "Uscita"
        JAPANESE -> "終了する"
        KOREAN -> "나가기"
        MANDARIN -> "退出"
        PORTUGUESE -> "Sair"
        RUSSIAN -> "Выход"
        SPANISH -> "Salir"
    }

    val plan: String get() = when (currentLanguage) {
        ENGLISH, GERMAN, SPANISH -> "Plan"
        FRENCH -> "Plan de paiement"
        ITALIAN -> "Piano di pagamento"
        JAPANESE -> "プラン"
        KOREAN -> "플랜"
        MANDARIN -> "付款計劃"
        PORTUGUESE -> "Plano"
        RUSSIAN -> "План"
    }

    val sunday: String get() = when (currentLanguage) {
        ENGLISH -> "Sunday"
        FRENCH -> "dimanche"
        GERMAN -> "Sonntag"
        ITALIAN -> "Domenica"
        JAPANESE -> "日曜"
        KOREAN -> "일요일"
        MANDARIN -> "週日"
        PORTUGUESE, SPANISH -> "Domingo"
        RUSSIAN -> "Воскресенье"
    }

}
