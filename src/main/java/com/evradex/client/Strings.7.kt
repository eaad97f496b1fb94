package com.evradex.client

import com.evradex.client.api.Language

object Strings {

    val songsPlayedLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Songs Played"
            Language.SPANISH -> "Canciones reproducidas"
            Language.PORTUGUESE -> "Músicas Tocadas"
            Language.GERMAN -> "Gespielte Songs"
            Language.MANDARIN -> "已播放歌曲"
            Language.FRENCH -> "Morceaux joués"
            Language.JAPANESE -> "再生された曲"
            Language.RUSSIAN -> "Воспроизведенные Песни"
            Language.KOREAN -> "재생된 노래"
            Language.ITALIAN -> "Canzoni riprodotte"
        }

    val enterCodeLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Enter Code"
            Language.SPANISH -> "Introduce un código"
            Language.PORTUGUESE -> "Insira o Código"
            Language.GERMAN -> "Code eingeben"
            Language.MANDARIN -> "輸入禮品代碼"
            Language.FRENCH -> "Entrez le code"
            Language.JAPANESE -> "コードを入力する"
            Language.RUSSIAN -> "Введите Код"
            Language.KOREAN -> "코드를 입력하세요"
            Language.ITALIAN -> "Inserisci il codice"
        }

    val openInItunesLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Open in iTunes"
            Language.SPANISH -> "Abrir en iTunes"
            Language.PORTUGUESE -> "Abrir no iTunes"
            Language.GERMAN -> "In iTunes öffnen"
            Language.MANDARIN -> "在iTunes中打開"
            Language.FRENCH -> "Ouvrir dans iTunes"
            Language.JAPANESE -> "iTunesで開く"
            Language.RUSSIAN -> "Открыть в iTunes"
            Language.KOREAN -> "iTunes에서 열기"
            Language.ITALIAN -> "Apri in iTunes"
        }

    val songListLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Song List"
            Language.SPANISH -> "Lista de Canciones"
            Language.PORTUGUESE -> "Lista de musicas"
            Language.GERMAN -> "Lieder-Liste"
            Language.MANDARIN -> "音樂列表"
            Language.FRENCH -> "Liste des chansons"
            Language.JAPANESE -> "曲リスト"
            Language.RUSSIAN -> "Список Песен"
            Language.KOREAN -> "노래 목록"
            Language.ITALIAN -> "Lista canzoni"
        }

    val enterEmailLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Enter email address"
            Language.SPANISH -> "Introduce tu correo electrónico"
            Language.PORTUGUESE -> "Insira seu e-mail"
            Language.GERMAN -> "E-Mail Adresse eingeben"
            Language.MANDARIN -> "輸入郵箱地址"
            Language.FRENCH -> "Entrer l'adresse e-mail"
            Language.JAPANESE -> "メールアドレスを入力してください"
            Language.RUSSIAN -> "Введите адрес электронной почты"
            Language.KOREAN -> "이메일 주소 입력"
            Language.ITALIAN -> "Inserisci l'indirizzo email"
        }

    val openInPlayStoreLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Open in Play Store"
            Language.SPANISH -> "Abrir en Play Store"
            Language.PORTUGUESE -> "Abrir na Play Store"
            Language.GERMAN -> "Im Play Store öffnen"
            Language.MANDARIN -> "在Play商城中打開"
            Language.FRENCH -> "Ouvrir dans le Play Store"
            Language.JAPANESE -> "Playストアで開く"
            Language.RUSSIAN -> "Открыть в Play Маркете"
            Language.KOREAN -> "Play Store 에서 열기"
            Language.ITALIAN -> "Apri nel Play Store"
        }

    val startLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Start"
            Language.SPANISH -> "Empezar"
            Language.PORTUGUESE -> "Começar"
            Language.GERMAN -> "Start"
            Language.MANDARIN -> "開始"
            Language.FRENCH -> "Commencer"
            Language.JAPANESE -> "開始"
            Language.RUSSIAN -> "Начать"
            Language.KOREAN -> "시작"
            Language.ITALIAN -> "Inizia"
        }

    val enterPasswordLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Enter password"
            Language.SPANISH -> "Introduce tu contraseña"
            Language.PORTUGUESE -> "Digite a senha"
            Language.GERMAN -> "Passwort eingeben"
            Language.MANDARIN -> "輸入密碼"
            Language.FRENCH -> "Entrer le mot de passe"
            Language.JAPANESE -> "パスワードを入力する"
            Language.RUSSIAN -> "Введите пароль"
            Language.KOREAN -> "암호를 입력하세요"
            Language.ITALIAN -> "Inserire la password"
        }

    val openInSpotifyLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Open in Spotify"
            Language.SPANISH -> "Abrir en Spotify"
            Language.PORTUGUESE -> "Abrir no Spotify"
            Language.GERMAN -> "In Spotify öffnen"
            Language.MANDARIN -> "在Spotify中打開"
            Language.FRENCH -> "Ouvrir dans Spotify"
            Language.JAPANESE -> "Spotifyで開く"
            Language.RUSSIAN -> "Открыть в Spotify"
            Language.KOREAN -> "Spotify 에서 열기"
            Language.ITALIAN -> "Apri in Spotify"
        }

    val startPracticeLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Start Practice"
            Language.SPANISH -> "Empezar a practicar"
            Language.PORTUGUESE -> "Iniciar prática"
            Language.GERMAN -> "Beginne Praxis"
            Language.MANDARIN -> "開始練習"
            Language.FRENCH -> "Commencer la pratique"
            Language.JAPANESE -> "練習を始める"
            Language.RUSSIAN -> "Начать Практику"
            Language.KOREAN -> "수련 시작하기"
            Language.ITALIAN -> "Inizia la pratica"
        }

    fun getCanceledExpiringMessage(expiring: Any): String =
        when (currentLanguage) {
            Language.ENGLISH -> "Canceled, expiring $expiring"
            Language.SPANISH -> "Cancelado, caduca el $expiring"
            Language.PORTUGUESE -> "Cancelado, expirando $expiring"
            Language.GERMAN -> "Gekündigt, läuft ab $expiring"
            Language.MANDARIN -> "已取消，${expiring}到期"
            Language.FRENCH -> "Annulé, expire le $expiring"
            Language.JAPANESE -> "キャンセル済み、${expiring}に期限切れ"
            Language.RUSSIAN -> "Отменено, срок действия истекает $expiring"
            Language.KOREAN -> "${expiring}에 만료되어 취소되었습니다."
            Language.ITALIAN -> "Annullato, scadenza $expiring"
        }

    val healthConnectErrorMessage: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Uh oh! There was an error connecting to the Health app"
            Language.SPANISH -> "¡Oh, oh! Se ha producido un error al intentar conectar con la aplicación de Salud."
            Language.PORTUGUESE -> "oh-oh! Ocorreu um erro ao conectar-se ao aplicativo Saúde"
            Language.GERMAN -> "Oh oh! Beim Verbinden mit der Health-App ist ein Fehler aufgetreten."
            Language.MANDARIN -> "誒，連接健康APP時出錯。"
            Language.FRENCH -> "Oh! Une erreur s'est produite lors de la connexion à l'application Santé."
            Language.JAPANESE -> "ヘルスケア App 接続中にエラーが発生しました"
            Language.RUSSIAN -> "О, о! Произошла ошибка при подключении к приложении Health"
            Language.KOREAN -> "이런! 건강 앱에 연결하는 중에 오류가 발생했습니다."
            Language.ITALIAN -> "Uh Oh! Si è verificato un errore durante la connessione all'app Salute (Health)"
        }

    val otherLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Other"
            Language.SPANISH -> "Otro"
            Language.PORTUGUESE -> "Outros"
            Language.GERMAN -> "Andere"
            Language.MANDARIN -> "其他"
            Language.FRENCH -> "Autre"
            Language.JAPANESE -> "その他"
            Language.RUSSIAN -> "Другое"
            Language.KOREAN -> "기타"
            Language.ITALIAN -> "Altro"
        }

    val noInternetMessage2: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "It doesn't look like you're connected to the internet. Please reconnect in order to start a new practice."
            Language.SPANISH -> "No parece que estés conectado/a a internet. Por favor, conéctate de nuevo para empezar una nueva práctica."
            Language.PORTUGUESE -> "Não parece que você está conectado à internet. Por favor, reconecte-se a fim de iniciar uma nova prática."
            Language.GERMAN -> "Anscheinend bist du nicht mit dem Internet verbunden. Bitte verbinde dich erneut, um eine neue Praxis zu beginnen."
            Language.MANDARIN -> "您好像沒有連接網絡。請重新聯網，再開始新的練習。"
            Language.FRENCH -> "Il ne semble pas que vous soyez connecté à Internet. Veuillez vous reconnecter pour commencer une nouvelle pratique."
            Language.JAPANESE -> "インターネットに接続されていないようです。新しい練習を開始するには、再接続してください。"
            Language.RUSSIAN -> "Похоже, что вы не подключены к Интернету. Пожалуйста, подключитесь заново, чтобы начать новую практику."
            Language.KOREAN -> "인터넷에 연결되어 있지 않습니다. 새로운 수련을 시작하려면 인터넷에 연결하십시오."
            Language.ITALIAN -> "Non sembra che tu sia connesso a Internet. Riconnettiti per iniziare una nuova pratica."
        }

    fun getCastingToMessage(deviceName: Any): String = when (currentLanguage) {
        Language.ENGLISH -> "Casting to $deviceName"
        Language.SPANISH -> "Transmitiendo a $deviceName"
        Language.PORTUGUESE -> "Transmitindo para $deviceName"
        Language.GERMAN -> "Casting auf $deviceName"
        Language.MANDARIN -> "投射到$deviceName"
        Language.FRENCH -> "Caster sur $deviceName"
        Language.JAPANESE -> "${deviceName}にキャストする"
        Language.RUSSIAN -> "Трансляция на  $deviceName"
        Language.KOREAN -> "${deviceName}에 캐스트하기"
        Language.ITALIAN -> "Trasmissione su $deviceName"
    }

    val googleFitConnectErrorMessage: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Uh oh!  There was an error connecting to Google Fit."
            Language.SPANISH -> "¡Oh, oh! Se ha producido un error al conectarte a Google Fit."
            Language.PORTUGUESE -> "Ops! Houve um erro ao se conectar ao Google Fit."
            Language.GERMAN -> "Oh oh! Beim Verbinden mit Google Fit ist ein Fehler aufgetreten."
            Language.MANDARIN -> "誒，連接谷歌健身時出錯。"
            Language.FRENCH -> "Oups! Une erreur s'est produite lors de la connexion à Google Fit."
            Language.JAPANESE -> "Google Fitに接続中にエラーが発生しました。"
            Language.RUSSIAN -> "О, о! Ошибка при подключении к Google Fit."
            Language.KOREAN -> "이런! Google Fit에 연결하는 중에 오류가 발생했습니다."
            Language.ITALIAN -> "Uh Oh! Si è verificato un errore durante la connessione a Google Fit."
        }

}
