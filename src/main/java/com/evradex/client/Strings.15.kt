package com.evradex.client

import com.evradex.client.api.Language

object Strings {

    val offlineVisualTypeMessage: String get() = when (currentLanguage) {
        Language.ENGLISH -> "It doesn't look like you're connected to the internet. Please reconnect in order to change visual types."
        Language.SPANISH -> "No parece que estés conectado/a a internet. Por favor, vuelve a conectarte para cambiar el tipo de vídeo."
        Language.FRENCH -> "Il ne semble pas que vous soyez connecté à Internet. Veuillez vous reconnecter pour changer de type de visuel."
        Language.GERMAN -> "Anscheinend bist du nicht mit dem Internet verbunden. Bitte verbinde dich erneut, um die Grafik zu ändern."
        Language.PORTUGUESE -> "Não parece que você esteja conectado à internet. Por favor, reconecte-se para" +
            "alterar os tipos visuais."
        Language.MANDARIN -> "您好像沒有連接網絡。請重新聯網，再更改屏幕內容。"
        Language.JAPANESE -> "インターネットに接続されていないようです。ビジュアルタイプを変更するには、再接続してください。"
        Language.KOREAN -> "인터넷에 연결되어 있지 않습니다. 영상 타입을 변경 하려면 인터넷에 연결하십시오."
        Language.ITALIAN -> "Non sembra che tu sia connesso a Internet. Riconnettiti per modificare i tipi di visualizzazione."
        Language.RUSSIAN -> "Похоже, что вы не подключены к Интернету. Заново подключитесь, чтобы изменить видео формат."
    }

    val appleHealthLoggedMessage: String get() = when (currentLanguage) {
        Language.ENGLISH -> "Your practices will now automatically be logged to Apple Health!"
        Language.SPANISH -> "¡Tus prácticas ahora se registrarán automáticamente en Salud de Apple!"
        Language.FRENCH -> "Vos pratiques seront désormais automatiquement connectées à l'application Apple Santé!"
        Language.GERMAN -> "Deine Yogapraxen werden jetzt automatisch bei Apple Health protokolliert!"
        Language.PORTUGUESE -> "Suas práticas serão automaticamente registradas no Apple Saúde!"
        Language.MANDARIN -> "您的練習將會被自動記錄到蘋果健康APP！"
        Language.JAPANESE -> "あなたの練習は自動的にApple Healthに記録されます！"
        Language.KOREAN -> "요가 수련이 자동으로 Apple 건강 앱에 기록됩니다!"
        Language.ITALIAN -> "Le tue pratiche verranno automaticamente salvate su Apple Health!"
        Language.RUSSIAN -> "Теперь ваши занятия будут автоматически регистрироваться в Apple Health!"
    }

    val loginErrorTitle: String get() = when (currentLanguage) {
        Language.ENGLISH -> "Login Error"
        Language.SPANISH -> "Error de inicio de sesión"
        Language.FRENCH -> "Erreur d'identification"
        Language.GERMAN -> "Login Fehler"
        Language.PORTUGUESE -> "Erro de Login"
        Language.MANDARIN -> "登錄出錯"
        Language.JAPANESE -> "ログインエラー"
        Language.KOREAN -> "로그인 오류"
        Language.ITALIAN -> "Errore di accesso"
        Language.RUSSIAN -> "Ошибка входа"
    }

    val resumePracticePrompt: String get() = when (currentLanguage) {
        Language.ENGLISH -> "Would you like to resume your previous practice?"
        Language.SPANISH -> "¿Te gustaría reanudar tu práctica anterior?"
        Language.FRENCH -> "Voulez-vous reprendre votre pratique précédente?"
        Language.GERMAN -> "Möchtest du deine vorherige Praxis fortsetzen?"
        Language.PORTUGUESE -> "Você gostaria de retomar sua prática anterior?"
        Language.MANDARIN -> "是否恢復之前的練習？"
        Language.JAPANESE -> "以前の練習を再開しますか？"
        Language.KOREAN -> "이전에 하던 수련을 다시 시작 하시겠습니까?"
        Language.ITALIAN -> "Ti piacerebbe riprendere la tua precedente pratica?"
        Language.RUSSIAN -> "Вы хотите возобновить свою предыдущую практику?"
    }

    val voiceLabel: String get() = when (currentLanguage) {
        Language.ENGLISH -> "Voice"
        Language.SPANISH -> "Voz"
        Language.FRENCH -> "Voix"
        Language.PORTUGUESE -> "Voz"
        Language.GERMAN -> "Stimme"
        Language.MANDARIN -> "人聲"
        Language.JAPANESE -> "音声"
        Language.KOREAN -> "목소리"
        Language.ITALIAN -> "Voce"
        Language.RUSSIAN -> "Голос"
    }
}
