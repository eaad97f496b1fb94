package com.evradex.client

import com.evradex.client.api.Language

object Strings {
    var currentLanguage: Language by Preferences(SharedPreferenceName.CURRENT_LANGUAGE)
    init {
        currentLanguage = currentLanguage
    }

    val more: String get() = when (currentLanguage) {
            Language.ENGLISH -> "More"
            Language.GERMAN -> "Mehr"
            Language.SPANISH -> "Más"
            Language.ITALIAN -> "Di Più"
            Language.RUSSIAN -> "Больше Функций "
            Language.FRENCH -> "Plus"
            Language.PORTUGUESE -> "Mais"
            Language.KOREAN -> "더 보기"
            Language.JAPANESE -> "その他"
            Language.MANDARIN -> "更多選項"
    }

    val clearPracticeHistory: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Clear Practice History"
            Language.GERMAN -> "Übungsverlauf löschen"
            Language.SPANISH -> "Borrar historial de práctica"
            Language.ITALIAN -> "Cancella cronologia pratica"
            Language.RUSSIAN -> "Удалить историю практики"
            Language.FRENCH -> "Effacer l'historique"
            Language.PORTUGUESE -> "Deletar histórico de prática"
            Language.KOREAN -> "수련 내역 삭제하기"
            Language.JAPANESE -> "練習履歴を消去する"
            Language.MANDARIN -> "清空練習歷史記錄"
    }

    val monthlyTimePracticed: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Monthly time practiced"
            Language.GERMAN -> "Monatliche Trainingszeit"
            Language.SPANISH -> "Tiempo mensual practicado"
            Language.ITALIAN -> "Durata totale praticata mensile"
            Language.RUSSIAN -> "Время практика за месяц "
            Language.FRENCH -> "Durée de pratique par mois"
            Language.PORTUGUESE -> "Tempo mensal praticado"
            Language.JAPANESE -> "一か月の練習時間"
            Language.KOREAN -> "월별 수련 시간"
            Language.MANDARIN -> "每月練習時長"
    }

    val deleteAccountWarning: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Your account will be permanently deleted for ALL of the Down Dog apps. You will STILL BE CHARGED for your subscription until you cancel it. Continue?"
            Language.GERMAN -> "Dein Konto wird für ALLE Down Dog-Apps dauerhaft gelöscht. Dein Abonnement wird dir WEITERHIN IN RECHNUNG gestellt, bis du es kündigst. Möchtest du fortfahren?\n"
            Language.SPANISH -> "Tu cuenta se eliminará permanentemente para TODAS las aplicaciones de Down Dog. Recuerda que SE TE SEGUIRÁ COBRANDO por tu suscripción hasta que la canceles. ¿Quieres continuar?"
            Language.ITALIAN -> "Il tuo account verrà eliminato definitivamente per TUTTE le app Down Dog. Sarai ANCORA ADDEBITATO per il tuo abbonamento fino a quando non lo annulli. Continua?"
            Language.RUSSIAN -> "Ваш аккаунт будет окончательно удалена со ВСЕХ приложений Down Dog. Вы ВСЕ РОВНО БУДЕТЕ ПЛАТИТЬ за подписку, пока не отмените ее. Продолжить?"
            Language.FRENCH -> "Votre compte sera définitivement supprimé pour TOUTES les applications Down Dog. Vous CONTINUEREZ À ÊTRE FACTURÉ pour votre abonnement jusqu'à ce que vous l'annuliez. Voulez-vous continuer?"
            Language.PORTUGUESE -> "Sua conta será excluída permanentemente para TODOS os aplicativos Down Dog. Você ainda será cobrado pela sua assinatura até cancelá-la. Continuar?"
            Language.KOREAN -> "귀하의 계정은 Down Dog의 모든 앱에서 영구적으로 삭제됩니다. 또한 구독을 취소하시기 전까지는 구독 요금이 청구됩니다. 진행 하시겠습니까?"
            Language.JAPANESE -> "すべてのDown Dogアプリでアカウントが完全に削除されます。請求はサブスクリプションをキャンセルするまで行われます。続けますか？"
            Language.MANDARIN -> "您的賬號將被【所有】Down Dog旗下的APP永久刪除。除非您自行取消，否則您的訂閱將會【持續收費】。是否確認？"
    }

    val settings: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Settings"
            Language.GERMAN -> "Einstellungen"
            Language.SPANISH -> "Configuración"
            Language.ITALIAN -> "Impostazioni"
            Language.RUSSIAN -> "Настройки"
            Language.FRENCH -> "Paramètres"
            Language.PORTUGUESE -> "Configurações"
            Language.JAPANESE -> "設定"
            Language.KOREAN -> "설정"
            Language.MANDARIN -> "設置"
    }

    val download: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Download"
            Language.GERMAN -> "Herunterladen"
            Language.SPANISH -> "Descargar"
            Language.ITALIAN -> "Scarica"
            Language.RUSSIAN -> "Скачать"
            Language.FRENCH -> "Télécharger"
            Language.PORTUGUESE -> "Baixar"
            Language.JAPANESE -> "ダウンロード"
            Language.KOREAN -> "다운로드"
            Language.MANDARIN -> "下載"
    }

    val sevenMinute: String get() = when (currentLanguage) {
            Language.ENGLISH -> "7 Minute"
            Language.GERMAN -> "7 Minuten"
            Language.SPANISH -> "7 minutos"
            Language.ITALIAN -> "7 minuti"
            Language.RUSSIAN -> "7 Минут"
            Language.FRENCH -> "7 minutes"
            Language.PORTUGUESE -> "7 Minutos"
            Language.JAPANESE -> "7分間ワークアウト"
            Language.KOREAN -> "7분 운동"
            Language.MANDARIN -> "7分鐘健身"
    }

    val music: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Music"
            Language.GERMAN -> "Musik"
            Language.SPANISH -> "Música"
            Language.ITALIAN -> "Musica"
            Language.RUSSIAN -> "Музыка"
            Language.FRENCH -> "Musique"
            Language.PORTUGUESE -> "Música"
            Language.JAPANESE -> "音楽"
            Language.KOREAN -> "음악"
            Language.MANDARIN -> "音樂"
    }

    val removePracticeConfirmation: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Are you sure you want to remove this practice from your device? You'll need to reconnect to the internet in order to re-download it."
            Language.GERMAN -> "Möchtest du diese Sequenz wirklich von deinem Gerät entfernen? Du musst dich wieder mit dem Internet verbinden, um sie erneut herunterladen zu können."
            Language.SPANISH -> "¿Estás seguro/a de que deseas eliminar esta práctica de tu dispositivo? Tendrás que volver a conectarte a internet para volver a descargarla."
            Language.ITALIAN -> "Sei sicuro di voler rimuovere questa pratica dal tuo dispositivo? Dovrai riconnetterti a Internet per poterla scaricare nuovamente."
            Language.RUSSIAN -> "Вы действительно хотите удалить эту практику с вашего устройства? Вам нужно будет снова подключиться к Интернету, чтобы заново загрузить ее."
            Language.FRENCH -> "Êtes-vous sûr de vouloir supprimer cette pratique de votre appareil? Vous devrez vous reconnecter à Internet pour la télécharger à nouveau."
            Language.PORTUGUESE -> "Tem certeza que deseja remover essa prática do seu dispositivo? Você precisará se reconectar à internet para fazer o download novamente."
            Language.KOREAN -> "이 수련을 기기에서 삭제 하시겠습니까? 다시 다운로드 하려면 인터넷에 다시 연결해야합니다."
            Language.JAPANESE -> "この練習をデバイスから削除してもよろしいですか？再びダウンロードするには、インターネットに再接続する必要があります。"
            Language.MANDARIN -> "是否確定從設備中刪除此練習？您需要重新聯網才能重新下載。"
    }

    val myData: String get() = when (currentLanguage) {
            Language.ENGLISH -> "My Data"
            Language.GERMAN -> "Meine Daten"
            Language.SPANISH -> "Mis datos"
            Language.ITALIAN -> "I miei dati"
            Language.RUSSIAN -> "Мои Данные"
            Language.FRENCH -> "Mes données"
            Language.PORTUGUESE -> "Meus dados"
            Language.JAPANESE -> "私のデータ"
            Language.KOREAN -> "내 정보"
            Language.MANDARIN -> "我的數據"
    }

    val setPassword: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Set Password"
            Language.GERMAN -> "Passwort festlegen"
            Language.SPANISH -> "Crear contraseña"
            Language.ITALIAN -> "Impostazione Password"
            Language.RUSSIAN -> "Установить Пароль"
            Language.FRENCH -> "Définir le mot de passe"
            Language.PORTUGUESE -> "Configurar senha"
            Language.JAPANESE -> "パスワードを設定してください"
            Language.KOREAN -> "비밀번호를 설정하세요"
            Language.MANDARIN -> "設置密碼"
    }

    val downloadNewPractice: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Download New Practice"
            Language.GERMAN -> "Lade eine neue Übung herunter"
            Language.SPANISH -> "Descargar nueva práctica"
            Language.ITALIAN -> "Scarica Pratica Nuova "
            Language.RUSSIAN -> "Скачать Новую Практику"
            Language.FRENCH -> "Télécharger une nouvelle pratique"
            Language.PORTUGUESE -> "Baixar Nova Prática"
            Language.JAPANESE -> "新しい練習をダウンロード"
            Language.KOREAN -> "새 수련 다운로드하기"
            Language.MANDARIN -> "下載新的練習"
    }

    val share: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Share"
            Language.GERMAN -> "Teilen"
            Language.SPANISH -> "Compartir"
            Language.ITALIAN -> "Condividi"
            Language.RUSSIAN -> "Поделиться"
            Language.FRENCH -> "Partager"
            Language.PORTUGUESE -> "Compartilhar"
            Language.JAPANESE -> "シェア"
            Language.KOREAN -> "공유하기"
            Language.MANDARIN -> "分享"
    }

    val sendFeedback: String get() = when (currentLanguage) {
            Language.ENGLISH -> "Send Feedback"
            Language.GERMAN -> "Feedback abschicken"
            Language.SPANISH -> "Enviar comentarios"
            Language.ITALIAN -> "Invia feedback"
            Language.RUSSIAN -> "Отправить Отзыв"
            Language.FRENCH -> "Envoyer des commentaires"
            Language.PORTUGUESE -> "Enviar Feedback"
            Language.JAPANESE -> "フィードバックを送信"
            Language.KOREAN -> "피드백 보내기"
            Language.MANDARIN -> "發送反饋"
    }
}
