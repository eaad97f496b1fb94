package com.evradex.client

import com.evradex.client.api.Language
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs

// Localized interface text, each property choosing its string for the current language.
@Suppress("MemberVisibilityCanBePrivate")
object Strings {
    val fitLoggingEnabledMessage: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> {
                    "Your practices will now automatically be logged to Google Fit!"
                }
                Language.FRENCH -> {
                    "Vos pratiques seront désormais automatiquement synchronisées avec Google Fit!"
                }
                Language.GERMAN -> {
                    "Deine Praktiken werden jetzt automatisch bei Google Fit protokolliert!"
                }
                Language.ITALIAN -> {
                    "Le tue pratiche verranno ora automaticamente registrate su Google Fit!"
                }
                Language.JAPANESE -> {
                    "あなたの練習は自動的にGoogle Fitに記録されます。"
                }
                Language.KOREAN -> {
                    "수련이 자동으로 Google Fit 에 기록됩니다!"
                }
                Language.MANDARIN -> {
                    "您的練習將會被自動記錄到谷歌健身！"
                }
                Language.PORTUGUESE -> {
                    "Suas práticas agora serão registradas automaticamente no Google Fit!"
                }
                Language.RUSSIAN -> {
                    "Теперь ваша практика будет автоматически интегрироваться в Google Fit!"
                }
                Language.SPANISH -> {
                    "¡Tus prácticas ahora se registrarán automáticamente en Google Fit!"
                }
            }
        }

    val logoutLabel: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "Logout"
                Language.FRENCH -> "Se déconnecter"
                Language.GERMAN -> "Ausloggen"
                Language.ITALIAN -> "Disconnetti"
                Language.JAPANESE -> "ログアウト"
                Language.KOREAN -> "로그 아웃"
                Language.MANDARIN -> "退出登錄"
                Language.PORTUGUESE -> "Sair"
                Language.RUSSIAN -> "Выйти"
                Language.SPANISH -> "Cerrar sesión"
            }
        }

    val bestExperienceText: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> {
                    "For the best experience on phone or tablet, download the app from the App Store or Play Store.  On a desktop/laptop computer, use Chrome for most reliable playback."
                }
                Language.FRENCH -> {
                    "Pour une expérience optimale sur téléphone ou tablette, téléchargez l'application depuis l'App Store ou le Play Store. Sur un ordinateur de bureau / portable, utilisez Chrome pour une lecture plus fiable."
                }
                Language.GERMAN -> {
                    "Lade die App aus dem App Store oder Play Store herunter, um die beste Erfahrung auf dem Telefon oder Tablet zu erzielen. Verwende Chrome auf einem Desktop- / Laptop-Computer für die zuverlässigste Wiedergabe."
                }
                Language.ITALIAN -> {
                    "Per la migliore esperienza su telefono o tablet, scarica l'app dall'App Store o dal Play Store. Su un computer desktop / portatile, utilizzare Chrome per una riproduzione più affidabile."
                }
                Language.JAPANESE -> {
                    "携帯電話やタブレットで快適にご利用いただくために、App StoreまたはPlayストアからアプリをダウンロードしてください。デスクトップ/ラップトップコンピュータではChromeの使用を推奨します。"
                }
                Language.KOREAN -> {
                    "모바일 또는 태블릿에서 최상의 수련을 하시려면 App Store 또는 Play Store에서 앱을 다운로드하십시오. 데스크톱/노트북 컴퓨터에서는 Chrome을 사용하시면 가장 안정적으로 재생하실 수 있습니다."
                }
                Language.MANDARIN -> {
                    "手機和平板用戶請從APP商店或Play商城下載此APP以獲得最佳體驗。台式或筆記本電腦用戶請使用Chrome瀏覽器以獲得最穩定的播放效果。"
                }
                Language.PORTUGUESE -> {
                    "Para obter a melhor experiência no telefone ou tablet, baixe o aplicativo na App Store ou na Play Store. Em um computador desktop / laptop, use o Chrome para uma reprodução mais estável."
                }
                Language.RUSSIAN -> {
                    "Для получения наилучшего опыта на телефоне или планшете загрузите приложение в App Store или Play Маркете. На настольном компьютере / ноутбуке используйте Chrome для максимально надежного воспроизведения."
                }
                Language.SPANISH -> {
                    "Para obtener la mejor experiencia desde tu teléfono o tableta, descárgate la aplicación desde App Store o Play Store. Desde un ordenador, usa Chrome para una reproducción más fiable."
                }
            }
        }

    val weeklyGoalTitle: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "Weekly Goal"
                Language.FRENCH -> "Objectif hebdomadaire"
                Language.GERMAN -> "Wöchentliches Ziel"
                Language.ITALIAN -> "Obiettivo settimanale"
                Language.JAPANESE -> "週間目標"
                Language.KOREAN -> "주간 목표"
                Language.MANDARIN -> "每週目標"
                Language.PORTUGUESE -> "Meta semanal"
                Language.RUSSIAN -> "Цель на Каждую Неделю "
                Language.SPANISH -> "Objetivo semanal"
            }
        }

    val connectionProblemTitle: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "Connection Problem"
                Language.FRENCH -> "Problème de connection"
                Language.GERMAN -> "Verbindungsproblem"
                Language.ITALIAN -> "Problema di connessione"
                Language.JAPANESE -> "接続問題"
                Language.KOREAN -> "연결 문제 발생"
                Language.MANDARIN -> "連接出錯"
                Language.PORTUGUESE -> "Problema de Conexão"
                Language.RUSSIAN -> "Проблема Соединения"
                Language.SPANISH -> "Problema de conexión"
            }
        }

    val switchAccountOfflineMessage: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> {
                    "It doesn't look like you're connected to the internet. Please reconnect in order to switch accounts."
                }
                Language.FRENCH -> {
                    "Il ne semble pas que vous soyez connecté à Internet. Veuillez vous reconnecter pour changer de compte."
                }
                Language.GERMAN -> {
                    "Anscheinend bist du nicht mit dem Internet verbunden. Bitte verbinde dich erneut, um das Konto zu wechseln."
                }
                Language.ITALIAN -> {
                    "Non sembra che tu sia connesso a Internet. Riconnettiti per cambiare account."
                }
                Language.JAPANESE -> {
                    "インターネットに接続されていないようです。アカウントを切り替えるには、再接続してください。"
                }
                Language.KOREAN -> {
                    "인터넷에 연결되어 있지 않습니다. 계정을 전환하려면 인터넷에 연결하십시오."
                }
                Language.MANDARIN -> {
                    "您好像沒有連接網絡。請先聯網，再切換賬戶。"
                }
                Language.PORTUGUESE -> {
                    "Não parece que você está conectado à internet. Por favor, reconecte-se para mudar de conta."
                }
                Language.RUSSIAN -> {
                    "Похоже, что вы не подключены к Интернету. Пожалуйста, заново подключитесь, чтобы зайти с другого аккаунта."
                }
                Language.SPANISH -> {
                    "No parece que estés conectado/a a internet. Por favor, vuelve a conectarte para cambiar de usuario."
                }
            }
        }

    val sanskritPoseNamesLabel: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "Sanskrit pose names"
                Language.FRENCH -> "Noms postures en sanskrit"
                Language.GERMAN -> "Sanskrit Posenamen"
                Language.ITALIAN -> "Nomi posture in Sanscrito"
                Language.JAPANESE -> "サンスクリット語のポーズ名"
                Language.KOREAN -> "산스크리트어 자세 이름"
                Language.MANDARIN -> "梵文體式名稱"
                Language.PORTUGUESE -> "Nomes de poses: sânscrito"
                Language.RUSSIAN -> "Названия поз на санскрите"
                Language.SPANISH -> "Nombre de posturas en sánscrito"
            }
        }

    val setWeeklyGoalPrompt: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "Set a weekly goal"
                Language.FRENCH -> "Fixez-vous un objectif hebdomadaire"
                Language.GERMAN -> "Setze dir ein wöchentliches Ziel"
                Language.ITALIAN -> "Stabilisci un obiettivo settimanale"
                Language.JAPANESE -> "毎週の目標を設定する"
                Language.KOREAN -> "주간 목표 설정하기"
                Language.MANDARIN -> "設定每週目標"
                Language.PORTUGUESE -> "Defina uma meta semanal"
                Language.RUSSIAN -> "Установить цель на каждую неделю"
                Language.SPANISH -> "Establecer un objetivo semanal"
            }
        }

    val connectFitLabel: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "Connect to Google Fit"
                Language.FRENCH -> "Connectez-vous à Google Fit"
                Language.GERMAN -> "Mit Google Fit verknüpfen"
                Language.ITALIAN -> "Connettiti a Google Fit"
                Language.JAPANESE -> "Google Fitに接続する"
                Language.KOREAN -> "Google 피트니스에 연동하기"
                Language.MANDARIN -> "連接谷歌健身"
                Language.PORTUGUESE -> "Conecte-se ao Google Fit"
                Language.RUSSIAN -> "Подключить к Google Fit"
                Language.SPANISH -> "Conectar con Google Fit"
            }
        }

    // The language saved in the user's preferences, falling back to the manifest's default;
    // English before the manifest is loaded.
    val currentLanguage: Language
        get() {
            return if (isManifestInitialized) {
                manifest.languageOptions.firstOrNull {
                    it.language.name == UserPrefs.getString(Key.Language)
                }?.language ?: manifest.defaultLanguage
            } else {
                Language.ENGLISH
            }
        }

    val saveLabel: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "Save"
                Language.FRENCH -> "Sauvegarder"
                Language.GERMAN -> "Speichern"
                Language.ITALIAN -> "Salva"
                Language.JAPANESE -> "保存する"
                Language.KOREAN -> "저장하기"
                Language.MANDARIN -> "保存"
                Language.PORTUGUESE -> "Salvar"
                Language.RUSSIAN -> "Сохранить"
                Language.SPANISH -> "Guardar"
            }
        }

    val weeklyGoalQuestion: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "How many practices will you aim to do each week?"
                Language.FRENCH -> "Quel objectif en nombre de pratiques voudriez-vous atteindre chaque semaine?"
                Language.GERMAN -> "Wie viele Übungseinheiten strebst du pro Woche an?\n"
                Language.ITALIAN -> "Quante pratiche cercherai di fare ogni settimana?"
                Language.JAPANESE -> "週に何回練習をしますか？"
                Language.KOREAN -> "매주 몇 번의 수련을 목표로 하시나요?"
                Language.MANDARIN -> "您每週計劃做幾次練習？"
                Language.PORTUGUESE -> "Quantas práticas você pretende fazer a cada semana?"
                Language.RUSSIAN -> "Сколько занятий вы стремитесь выполнять каждую неделю?"
                Language.SPANISH -> "¿Cuántas prácticas quieres hacer cada semana?"
            }
        }
}
