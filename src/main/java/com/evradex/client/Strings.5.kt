package com.evradex.client

import com.evradex.client.api.Language.*

// Localized text getters for new practice prompts, shared practices, internet and server errors,
// Facebook login, subscriptions, subtitles and email editing. Each getter picks its string by the
// current language.
object Strings {
    val newPracticePrompt: String
        get() =
            when (currentLanguage) {
                ENGLISH -> "Create a new practice using your currently selected settings?"
                FRENCH -> "Créer une nouvelle pratique en utilisant les paramètres actuellement sélectionnés?"
                GERMAN -> "Soll eine neue Sequenz mit den aktuell ausgewählten Einstellungen erstellt werden?"
                ITALIAN -> "Creare una nuova pratica usando le impostazioni attualmente selezionate?"
                JAPANESE -> "現在選択されている設定を使用して新しい練習を作成しますか？"
                MANDARIN -> "是否使用當前設置創建新練習？"
                SPANISH -> "¿Quieres crear una nueva práctica utilizando la configuración actual?"
                KOREAN -> "현재 선택한 설정을 사용하여 새 수련을 만드시겠습니까?"
                RUSSIAN -> "Хотите создайте новую практику, используя настройки, которые у Вас сейчас выбраны?"
                PORTUGUESE -> "Criar uma nova prática usando as configurações atuais?"
            }

    val sharedPracticeTitle: String
        get() =
            when (currentLanguage) {
                ENGLISH -> "Shared Practice"
                FRENCH -> "Pratique partagée"
                GERMAN -> "geteilte Praxis"
                ITALIAN -> "Pratica condivisa"
                JAPANESE -> "シェアされた練習"
                MANDARIN -> "共享練習"
                SPANISH -> "Práctica compartida"
                KOREAN -> "공유된 수련"
                RUSSIAN -> "Практика, корой Вы поделились "
                PORTUGUESE -> "Prática compartilhada"
            }

    val noInternetMessage: String
        get() =
            when (currentLanguage) {
                ENGLISH -> "It doesn't look like you're connected to the internet. Please reconnect in order to download a new practice."
                FRENCH -> "Il ne semble pas que vous soyez connecté à Internet. Veuillez vous reconnecter pour télécharger une nouvelle pratique."
                GERMAN -> "Anscheinend bist du nicht mit dem Internet verbunden. Bitte verbinde dich erneut, um eine neue Sequenz herunterzuladen."
                ITALIAN -> "Non sembra che tu sia connesso a Internet. Riconnettiti per scaricare una nuova pratica."
                JAPANESE -> "インターネットに接続されていないようです。新しい練習をダウンロードするには、再接続してください。"
                MANDARIN -> "您好像沒有連接網絡。請先聯網，再重新下載練習。"
                SPANISH -> "No parece que estés conectado/a a internet. Por favor, vuelve a conectarte para descargar una nueva práctica."
                KOREAN -> "인터넷 연결이 되어 있지 않습니다. 새 수련을 다운로드 하시려면 인터넷에 연결하십시오."
                RUSSIAN -> "Похоже, что вы не подключены к Интернету. Заново подключитесь, чтобы загрузить новую практику."
                PORTUGUESE -> "Não parece que você está conectado à internet. Por favor, reconecte-se para baixar uma nova prática."
            }

    val facebookEmailPermissionMessage: String
        get() =
            when (currentLanguage) {
                ENGLISH -> "Please allow access to your email address in order to log in with Facebook."
                FRENCH -> "Veuillez autoriser l'accès à votre adresse e-mail pour vous connecter avec Facebook."
                GERMAN -> "Bitte erlaube den Zugriff auf deine E-Mail-Adresse, um dich bei Facebook anzumelden."
                ITALIAN -> "Si prega di consentire l'accesso al proprio indirizzo e-mail per accedere con Facebook."
                JAPANESE -> "Facebookでログインするには、あなたのメールアドレスにアクセスできるようにしてください。"
                MANDARIN -> "請允許訪問您的郵箱地址以便通過Facebook登錄。"
                SPANISH -> "Por favor, permite el acceso a tu dirección de correo electrónico para iniciar sesión con Facebook."
                KOREAN -> "Facebook으로 로그인하려면 이메일 주소에 대한 액세스를 허용하십시오."
                RUSSIAN -> "Пожалуйста, разрешите доступ к вашему электронному адресу, чтобы войти в приложение через Facebook."
                PORTUGUESE -> "Por favor, permita o acesso ao seu email para fazer o login com o Facebook."
            }

    val sharePracticeLabel: String
        get() =
            when (currentLanguage) {
                ENGLISH -> "Share this Practice"
                FRENCH -> "Partager cette séance"
                GERMAN -> "Teile diese Praxis"
                ITALIAN -> "Condividi questa pratica"
                JAPANESE -> "この練習をシェアする"
                MANDARIN -> "分享此練習"
                SPANISH -> "Compartir esta práctica"
                KOREAN -> "수련 공유하기"
                RUSSIAN -> "Поделиться этой Практикой"
                PORTUGUESE -> "Compartilhe esta prática"
            }

    val activeSubscriptionMessage: String
        get() =
            when (currentLanguage) {
                ENGLISH -> "Your current subscription is still active. You can re-subscribe to lock in this price, but you won't be refunded for the rest of your current subscription. "
                FRENCH -> "Votre abonnement actuel est toujours actif. Vous pouvez vous réabonner pour bloquer ce prix, mais vous ne serez pas remboursé de ce qu'il reste de votre abonnement en cours."
                GERMAN -> "Dein aktuelles Abonnement ist noch aktiv. Du kannst ein neues abschließen, um diesen Preis zu sichern, erhältst den Rest deines aktuellen Abonnements aber nicht zurück erstattet. \n\n"
                ITALIAN -> "Il tuo abbonamento attuale è ancora attivo. Puoi iscriverti nuovamente per fare uso di questo prezzo, ma non sarai rimborsato per il resto del tuo abbonamento attuale."
                JAPANESE -> "現在の購読はまだ有効です。再購読をしてこの価格を適用することができますが、現在の購読期間の残りについては返金されません。"
                MANDARIN -> "您當前的訂閱仍然有效。您可重新訂閱以鎖定此價格，但當前訂閱的剩餘限期將不會獲得退款。"
                SPANISH -> "Tu suscripción actual aún está activa. Puedes volver a suscribirte para fijar este precio, pero no se te reembolsará el resto de tu suscripción actual."
                KOREAN -> "기존 구독권이 아직 활성화되어 있습니다. 이 가격으로 다시 구입하시려면 구독하기 하실 수 있지만 남아있는 기존 구독권은 환불되지 않습니다."
                RUSSIAN -> "Ваша текущая подписка все еще активна. Вы можете повторно подписаться, чтобы зафиксировать эту цену, но вам не будут возвращены деньги за оставшуюся часть текущей подписки."
                PORTUGUESE -> "Sua assinatura atual ainda está ativa. Você pode se inscrever novamente para garantir esse preço, mas não será reembolsado pelo restante da sua assinatura atual."
            }

    val serverErrorMessage: String
        get() =
            when (currentLanguage) {
                ENGLISH -> "We're having trouble communicating with our servers. Please check your internet connection and try again."
                FRENCH -> "Nous avons du mal à communiquer avec nos serveurs. S'il vous plaît, vérifiez votre connexion à internet et réessayez."
                GERMAN -> "Wir haben Probleme mit unseren Servern zu kommunizieren. Bitte überprüfe deine Internetverbindung und versuche es erneut."
                ITALIAN -> "Stiamo riscontrando problemi nella comunicazione con i nostri server. Per favore controlla la tua connessione Internet e prova di nuovo."
                JAPANESE -> "サーバーとの通信に問題が発生しました。インターネット接続を確認して、もう一度お試しください。"
                MANDARIN -> "與服務器溝通時遇到問題。請確保您已連接網絡，然後重試。"
                SPANISH -> "Estamos teniendo problemas para contactar con nuestro servidor. Por favor, comprueba tu conexión a internet de nuevo."
                KOREAN -> "서버와 통신하는 데 문제가 있습니다. 인터넷 연결을 확인하고 다시 시도하십시오."
                RUSSIAN -> "Нам не удалось связаться с нашими серверами. Пожалуйста, проверьте подключение к Интернету и повторите попытку."
                PORTUGUESE -> "Estamos com problemas de comunicação com nossos servidores. Por favor verifique sua conexão com a internet e tente novamente."
            }

    val showSubtitlesLabel: String
        get() =
            when (currentLanguage) {
                ENGLISH -> "Show Subtitles"
                FRENCH -> "Afficher les sous-titres"
                GERMAN -> "Untertitel anzeigen"
                ITALIAN -> "Mostra sottotitoli"
                JAPANESE -> "字幕を表示する"
                MANDARIN -> "顯示字幕"
                SPANISH -> "Mostrar subtítulos"
                KOREAN -> "자막 표시"
                RUSSIAN -> "Показать Субтитры"
                PORTUGUESE -> "Mostrar legendas"
            }

    val editName: String
        get() =
            when (currentLanguage) {
                ENGLISH -> "Edit Email"
                FRENCH -> "Modifier mon email"
                GERMAN -> "E-Mail bearbeiten"
                ITALIAN -> "Modifica email"
                JAPANESE -> "Eメールを編集"
                MANDARIN -> "編輯電郵"
                SPANISH -> "Editar correo"
                KOREAN -> "이메일 수정하기"
                RUSSIAN -> "Изменить свой Email"
                PORTUGUESE -> "Editar email"
            }
}
