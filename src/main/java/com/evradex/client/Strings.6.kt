package com.evradex.client

import com.evradex.client.api.Language

object Strings {
    fun noPastPurchases(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "No Past Purchases"
        Language.FRENCH -> "Aucun achat antérieur"
        Language.GERMAN -> "Keine früheren Einkäufe"
        Language.ITALIAN -> "Nessun acquisto passato"
        Language.JAPANESE -> "過去の購入はありません"
        Language.KOREAN -> "과거 구매 기록 없음"
        Language.MANDARIN -> "無購買記錄"
        Language.PORTUGUESE -> "Nenhuma Compra Anterior"
        Language.RUSSIAN -> "Нет Прошлых Покупок"
        Language.SPANISH -> "No hay compras anteriores"
    }

    fun signInWithFacebook(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Sign in with Facebook"
        Language.FRENCH -> "Connectez-vous avec Facebook"
        Language.GERMAN -> "Mit Facebook anmelden"
        Language.ITALIAN -> "Accedi con Facebook"
        Language.JAPANESE -> "Facebookでサインイン"
        Language.KOREAN -> "Facebook으로 로그인"
        Language.MANDARIN -> "用Facebook登录"
        Language.PORTUGUESE -> "Entrar com Facebook"
        Language.RUSSIAN -> "Авторизоваться с помощью Фэйсбука"
        Language.SPANISH -> "Iniciar sesión usando Facebook"
    }

    fun editName(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Edit Name"
        Language.FRENCH -> "Modifier le nom"
        Language.GERMAN -> "Namen bearbeiten "
        Language.ITALIAN -> "Modifica nome"
        Language.JAPANESE -> "名前を編集"
        Language.KOREAN -> "이름 수정하기"
        Language.MANDARIN -> "編輯名稱"
        Language.PORTUGUESE -> "Editar nome"
        Language.RUSSIAN -> "Редактировать Название"
        Language.SPANISH -> "Editar nombre"
    }

    fun noPastPurchasesMessage(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "It doesn't look like you've made any previous purchases. Please contact us if you think this is an error."
        Language.FRENCH -> "Il ne semble pas que vous ayez déjà effectué des achats. Veuillez nous contacter si vous pensez qu'il s'agit d'une erreur."
        Language.GERMAN -> "Anscheinend hast du bis jetzt noch keine Einkäufe getätigt. Bitte kontaktiere uns, wenn du der Meinung bist, dass dies ein Fehler ist."
        Language.ITALIAN -> "Non sembra che tu abbia effettuato acquisti precedenti. Vi preghiamo di contattarci se pensate che questo sia un errore."
        Language.JAPANESE -> "これまでに購入をされたことがないようです。これが間違いだと思われる場合はお問い合わせください。"
        Language.KOREAN -> "아직 구매를 하지 않았습니다. 이미 구매하셨다면 Google에 문의하십시오."
        Language.MANDARIN -> "您好像沒有任何購買歷史。如果此信息有誤，請聯繫我們。"
        Language.PORTUGUESE -> "Não parece que você já tenha feito uma compra. Entre em contato conosco se achar que isso é um erro."
        Language.RUSSIAN -> "Похоже, что у Вас нет никаких предыдущих покупок. Пожалуйста, свяжитесь с нами, если вы считаете, что это ошибка."
        Language.SPANISH -> "No parece que haya compras anteriores. Por favor, contáctanos si crees que puede tratarse de un error."
    }

    fun signInWithGoogle(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Sign in with Google"
        Language.FRENCH -> "Connectez-vous avec Google"
        Language.GERMAN -> "Anmeldung mit Google"
        Language.ITALIAN -> "Accedi con Google"
        Language.JAPANESE -> "Googleでサインイン"
        Language.KOREAN -> "Google로 로그인"
        Language.MANDARIN -> "使用Google登录"
        Language.PORTUGUESE -> "Faça login no Google"
        Language.RUSSIAN -> "Войти через Google"
        Language.SPANISH -> "Inicia sesión con Google"
    }

    fun editPassword(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Edit Password"
        Language.FRENCH -> "Modifier le mot de passe"
        Language.GERMAN -> "Passwort ändern"
        Language.ITALIAN -> "Modifica password"
        Language.JAPANESE -> "パスワードを編集"
        Language.KOREAN -> "비밀번호 수정하기"
        Language.MANDARIN -> "更改密碼"
        Language.PORTUGUESE -> "Editar senha"
        Language.RUSSIAN -> "Изменить Пароль"
        Language.SPANISH -> "Editar contraseña"
    }

    fun saveForOfflineMessage(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Save your favorite practices to replay later, or download to your device so that you can practice while offline."
        Language.FRENCH -> "Enregistrez vos pratiques préférées pour les rejouer plus tard ou téléchargez-les sur votre appareil pour pouvoir vous exercer en mode hors connexion."
        Language.GERMAN -> "Speichere deine Lieblingssequenzen, um sie später wiederzugeben oder lade sie auf dein Gerät herunter, damit du offline üben kannst."
        Language.ITALIAN -> "Salva le tue pratiche preferite per riprodurle in un secondo momento o esegui il download sul tuo dispositivo per esercitarti offline."
        Language.JAPANESE -> "お気に入りの練習を保存して後で再生するか、オフラインで練習できるように端末にダウンロードしてください。"
        Language.KOREAN -> "즐겨찾는 수련을 저장하여 나중에 재생하거나 오프라인으로 연습 할 수 있도록 기기에 다운로드하십시오."
        Language.MANDARIN -> "把您最喜歡的練習添加到這裡，以便稍後重播。或者緩存到設備，以便離線時完成練習。"
        Language.PORTUGUESE -> "Guarde suas práticas favoritas para reproduzir mais tarde ou baixe-as para seu dispositivo para que possa praticar quando estiver offline."
        Language.RUSSIAN -> "Сохраните ваши любимые занятия, чтобы повторить позже или загрузите их на свое устройство, чтобы вы могли практиковать оффлайн."
        Language.SPANISH -> "Guarda tus prácticas favoritas para reproducirlas más tarde o descárgatelas en tu dispositivo para que puedas practicarlas sin conexión."
    }

    fun signUpOrLogin(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Sign Up / Login"
        Language.FRENCH -> "S'inscrire / Se connecter"
        Language.GERMAN -> "Registrieren / Einloggen"
        Language.ITALIAN -> "Iscriviti / Accedi"
        Language.JAPANESE -> "サインアップ/ログイン"
        Language.KOREAN -> "회원가입 / 로그인"
        Language.MANDARIN -> "註冊/登錄"
        Language.PORTUGUESE -> "Cadastre-se / Login"
        Language.RUSSIAN -> "Зарегистрироваться / Войти"
        Language.SPANISH -> "Regístrate / Inicia sesión"
    }

    fun email(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Email"
        Language.FRENCH -> "Email"
        Language.GERMAN -> "E-Mail"
        Language.ITALIAN -> "E-mail"
        Language.JAPANESE -> "Eメール"
        Language.KOREAN -> "이메일"
        Language.MANDARIN -> "郵箱"
        Language.PORTUGUESE -> "Email"
        Language.RUSSIAN -> "Электронная почта "
        Language.SPANISH -> "Correo electrónico"
    }

    fun no(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "No"
        Language.FRENCH -> "Non"
        Language.GERMAN -> "Nein"
        Language.ITALIAN -> "No"
        Language.JAPANESE -> "いいえ"
        Language.KOREAN -> "아니요"
        Language.MANDARIN -> "否"
        Language.PORTUGUESE -> "Não"
        Language.RUSSIAN -> "Нет"
        Language.SPANISH -> "No"
    }

    fun skip(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Skip"
        Language.FRENCH -> "Ignorer"
        Language.GERMAN -> "Überspringen"
        Language.ITALIAN -> "Salta"
        Language.JAPANESE -> "スキップ"
        Language.KOREAN -> "넘어가기"
        Language.MANDARIN -> "跳過"
        Language.PORTUGUESE -> "Pular"
        Language.RUSSIAN -> "Пропустить"
        Language.SPANISH -> "Saltar"
    }

    fun emailAndPassword(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Email and Password"
        Language.FRENCH -> "Email et mot de passe"
        Language.GERMAN -> "E-Mail und Passwort"
        Language.ITALIAN -> "Email e password"
        Language.JAPANESE -> "メールアドレスとパスワード"
        Language.KOREAN -> "이메일 및 비밀번호"
        Language.MANDARIN -> "郵箱和密碼"
        Language.PORTUGUESE -> "E-mail e Senha"
        Language.RUSSIAN -> "Электронная Почта и Пароль"
        Language.SPANISH -> "Correo electrónico y contraseña"
    }

    fun ok(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Ok"
        Language.FRENCH -> "Ok"
        Language.GERMAN -> "OK"
        Language.ITALIAN -> "Ok"
        Language.JAPANESE -> "OK"
        Language.KOREAN -> "네"
        Language.MANDARIN -> "確認"
        Language.PORTUGUESE -> "OK"
        Language.RUSSIAN -> "ОК"
        Language.SPANISH -> "Aceptar"
    }

    fun social(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Social"
        Language.FRENCH -> "Social"
        Language.GERMAN -> "Social"
        Language.ITALIAN -> "Social"
        Language.JAPANESE -> "ソーシャル"
        Language.KOREAN -> "소셜"
        Language.MANDARIN -> "社交"
        Language.PORTUGUESE -> "Social"
        Language.RUSSIAN -> "Соцсети"
        Language.SPANISH -> "Social"
    }

    fun englishPoseNames(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "English pose names"
        Language.FRENCH -> "Noms postures en anglais"
        Language.GERMAN -> "Englische Posenamen"
        Language.ITALIAN -> "Nomi posture in Inglese"
        Language.JAPANESE -> "英語のポーズ名"
        Language.KOREAN -> "영어 자세 이름"
        Language.MANDARIN -> "英文體式名稱"
        Language.PORTUGUESE -> "Nomes de Poses em Inglês"
        Language.RUSSIAN -> "Английские Названия Поз"
        Language.SPANISH -> "Nombre de posturas en inglés"
    }

    fun openInAmazon(): String = when (getCurrentLanguage()) {
        Language.ENGLISH -> "Open in Amazon"
        Language.FRENCH -> "Ouvrir sur Amazon"
        Language.GERMAN -> "In Amazon öffnen"
        Language.ITALIAN -> "Apri in Amazon"
        Language.JAPANESE -> "Amazonで開く"
        Language.KOREAN -> "Amazon 에서 열기"
        Language.MANDARIN -> "在亞馬遜上打開"
        Language.PORTUGUESE -> "Abrir na Amazon"
        Language.RUSSIAN -> "Открыть в Amazon"
        Language.SPANISH -> "Abrir en Amazon"
    }
}
