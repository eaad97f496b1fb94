/*
 * Supplies user interface text in ten languages from one singleton, through read-only properties,
 * a few no-argument functions and several functions that insert a caller's value into a template.
 * Each member runs a when over currentLanguage, which resolves the language on every call. It
 * compares the name saved in UserPrefs with the manifest's language options, falls back to the
 * manifest default, and falls back to English before the manifest is ready. No text is stored, so
 * a read made after the preference changes gives the new language, while strings already handed
 * out keep the old one. A few more members come after the object body as extension functions on
 * Strings.
 */
package com.evradex.client

import com.evradex.client.api.Language
import com.evradex.client.api.Language.*
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs

// Localized interface text, each property choosing its string for the current language.
@Suppress("MemberVisibilityCanBePrivate")
object Strings {
    /**
     * Every when in this object lists all ten Language values and has no else branch. The compiler
     * accepts such an expression only when the list is complete. If a value is added to Language,
     * each of these expressions fails to compile until it gets its own string, so a new language
     * can never silently show another language's text.
     */
    val fitLoggingEnabledMessage: String
        get() {
            // currentLanguage is resolved again on each read of this property, so the text follows
            // a language change with no reset step. A caller that keeps the returned String, for
            // example in a view, keeps the language that was current when it read the property.
            return when (currentLanguage) {
                // The braces around each string form a block whose last expression is the branch
                // value. They behave exactly like the single-expression branches that most members
                // further down use, so either style can be used when adding a language.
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

    /**
     * Worked example: the saved preference is "SPANISH" and the manifest lists a SPANISH option,
     * so currentLanguage resolves to SPANISH and this read gives "Cerrar sesión". If the same user
     * reads it before the manifest is initialized, the result is "Logout".
     */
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

    /**
     * If the saved preference names a language that has no entry in manifest.languageOptions, the
     * manifest's defaultLanguage picks the branch. In that case a user who chose French but runs
     * with a manifest that offers no French option reads the default language's version of this
     * long text.
     */
    val bestExperienceText: String
        get() {
            // Each branch is one complete literal, not built from sentence parts. This lets each
            // translation order its sentences freely, and an edit to one language cannot change
            // another.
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

    /**
     * This title goes with setWeeklyGoalPrompt and weeklyGoalQuestion. The three are separate
     * getters with no shared parts, so a change of wording that should stay consistent across them
     * has to be made in each one, for each language.
     */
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

    /**
     * Holds only a short title. The longer connection and offline messages are separate members,
     * and each resolves the language on its own read. Two texts read one after the other therefore
     * match unless the preference changes between the two reads.
     */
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

    /**
     * Several offline messages here start with the same opening sentence and differ only in the
     * action named after it: switching accounts here, and elsewhere downloading, starting a
     * practice, changing music, visuals or language. Each is a complete literal, so a change to
     * the shared sentence must be copied by hand into each of them, in all ten languages.
     */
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

    /**
     * Paired with englishPoseNames further down, which names the other way of labelling poses. The
     * two are unrelated whens, so adding a language means supplying both labels.
     */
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

    /**
     * Worked example: with currentLanguage at ENGLISH this reads "Set a weekly goal".
     * weeklyGoalTitle gives "Weekly Goal" for the same language, so the prompt and the title are
     * worded differently on purpose and are not built one from the other.
     */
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

    /**
     * This label belongs with fitLoggingEnabledMessage and googleFitConnectErrorMessage, which
     * hold the success and failure text for the same connection. The three texts are independent
     * literals, so renaming the service in one does not update the others.
     */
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
            // isManifestInitialized is checked first because the other branch reads manifest.
            // Until the check is true, the answer is ENGLISH whatever the saved preference holds.
            // Any string built that early comes out in English, even for a user who chose another
            // language.
            return if (isManifestInitialized) {
                // Scans the options in order and takes the first whose value's name equals the
                // saved string exactly, with letter case counted. Example: a saved "GERMAN" with a
                // GERMAN option gives GERMAN. A saved "german", or a name with no matching option,
                // makes firstOrNull return null, and the elvis operator then picks
                // defaultLanguage.
                manifest.languageOptions.firstOrNull {
                    // UserPrefs.getString sits inside the lambda, so it is called once for each
                    // option checked until a match is found. A single language lookup can
                    // therefore read the preference several times. Because every string member
                    // does its own lookup, a screen that reads many strings repeats this scan for
                    // each one.
                    it.value.name == UserPrefs.getString(Key.Language)
                }?.value ?: manifest.defaultLanguage
            } else {
                // The fallback here is a fixed ENGLISH, not manifest.defaultLanguage, because this
                // branch runs only while the manifest is not yet initialized and so leaves
                // manifest untouched.
                Language.ENGLISH
            }
        }

    @JvmName("currentLanguageOf") fun getCurrentLanguage(): Language = currentLanguage

    /**
     * Plain save label. saveAndUnlinkLabel is a separate literal, not built from this one, so the
     * word used for saving can differ between the two in some languages, as it does in French.
     */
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

    /**
     * Asks for a count but holds no placeholder for it, unlike formatMinutes or formatHours, which
     * take a value. The answer is not read or checked here, so the text works with whatever range
     * the goal allows.
     */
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

    /**
     * The getter is written as an expression, with the when on the next lines. The branches are
     * not in alphabetical order, which does no harm: each branch matches exactly one distinct
     * value, and the compiler only checks that all ten values are present.
     */
    val continueLabel: String
        get() =
            when (currentLanguage) {
                Language.ENGLISH -> "Continue"
                Language.ITALIAN -> "Continua"
                Language.SPANISH -> "Reanudar"
                Language.PORTUGUESE -> "Continuar"
                Language.FRENCH -> "Continuer"
                Language.GERMAN -> "Fortsetzen"
                Language.MANDARIN -> "繼續"
                Language.JAPANESE -> "続ける"
                Language.RUSSIAN -> "Продолжить"
                Language.KOREAN -> "계속 하기"
            }

    /**
     * ENGLISH and FRENCH share one branch because the word is spelled the same in both, and so do
     * SPANISH and PORTUGUESE. To give one language of a pair its own text, remove it from the
     * comma list. If a value appears in two branches, Kotlin only warns about it, and the first
     * matching branch wins.
     */
    val minutesLabel: String
        get() {
            return when (currentLanguage) {
                // Unlike formatMinutes, this is the bare unit word with no number, so callers that
                // show a count must place the number themselves, and the word order will be the
                // same in every language.
                Language.ENGLISH, Language.FRENCH -> "minutes"
                Language.ITALIAN -> "minuti"
                Language.SPANISH, Language.PORTUGUESE -> "minutos"
                Language.GERMAN -> "Minuten"
                Language.MANDARIN -> "分鐘"
                Language.JAPANESE -> "分"
                Language.RUSSIAN -> "минут"
                Language.KOREAN -> "분"
            }
        }

    /**
     * Example: with GERMAN current this yields "Speichern und Verknüpfung aufheben", much longer
     * than the English "Save and Unlink". Text space sized for the English label has to allow for
     * the longer translations.
     */
    val saveAndUnlinkLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Save and Unlink"
            Language.FRENCH -> "Enregistrer et dissocier"
            Language.GERMAN -> "Speichern und Verknüpfung aufheben"
            Language.ITALIAN -> "Salva e scollegati"
            Language.JAPANESE -> "保存してリンク解除"
            Language.KOREAN -> "저장 후 연결 해제하기"
            Language.MANDARIN -> "保存並取消關聯"
            Language.PORTUGUESE -> "Salvar e desvincular"
            Language.RUSSIAN -> "Сохранить и Отсоединить"
            Language.SPANISH -> "Guardar y desvincular la cuenta"
        }

    /**
     * Monday and Sunday are the only days with name members in this object, as mondayLabel and
     * sunday. Those day names are defined separately from this prompt and resolve the language
     * independently when they are read.
     */
    val weekStartPrompt: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "When should your week start?"
            Language.ITALIAN -> "Quando dovrebbe iniziare la tua settimana?"
            Language.SPANISH -> "¿Cuándo empieza tu semana?"
            Language.PORTUGUESE -> "Quando sua semana deve começar?"
            Language.FRENCH -> "Quel jour faites-vous commencer votre semaine ?"
            Language.GERMAN -> "Wann soll deine Woche beginnen?"
            Language.MANDARIN -> "每週從哪一天開始？"
            Language.JAPANESE -> "何曜日から始めますか？"
            Language.KOREAN -> "매주의 시작은 언제로 할까요?"
            Language.RUSSIAN -> "Когда начинается ваша неделя?"
        }

    /**
     * ENGLISH and GERMAN share the English wording in one branch. To give German its own text,
     * move GERMAN out of that comma list, or the duplicate-label rule described at minutesLabel
     * applies.
     */
    val countdownTimerLabel: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH, Language.GERMAN -> "Countdown Timer"
                Language.FRENCH -> "Décompte"
                Language.ITALIAN -> "Conto alla rovescia"
                Language.SPANISH -> "Tiempo restante"
                Language.PORTUGUESE -> "Contador Regressivo"
                Language.MANDARIN -> "倒計時"
                Language.JAPANESE -> "残り時間の表示"
                Language.RUSSIAN -> "Таймер Обратного Отсчета"
                Language.KOREAN -> "카운트 타이머"
            }
        }

    /**
     * Before the manifest is initialized, this reads "Mirror Video" for every user, whatever the
     * saved preference holds, because currentLanguage is ENGLISH until then.
     */
    val mirrorVideoLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Mirror Video"
            Language.FRENCH -> "Inverser la vidéo"
            Language.GERMAN -> "Video spiegeln"
            Language.ITALIAN -> "Video Speculare"
            Language.JAPANESE -> "映像を左右反転する"
            Language.KOREAN -> "거울 영상"
            Language.MANDARIN -> "翻轉視頻"
            Language.PORTUGUESE -> "Espelhar Vídeo"
            Language.RUSSIAN -> "Видео в Зеркальном Отражении "
            Language.SPANISH -> "Vídeo Efecto Espejo"
        }

    /**
     * This offline download text is separate from downloadErrorMessage and from noInternetMessage,
     * which word their download failures differently. Each is an independent literal, so keeping
     * their tone consistent across languages is a manual task.
     */
    val offlineDownloadError: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "Uh oh! You'll need an internet connection to download a practice for offline use."
                Language.ITALIAN -> "Uh Oh! Avrai bisogno di una connessione internet per scaricare una pratica per l'utilizzo offline."
                Language.PORTUGUESE -> "Ops! Você precisa se conectar à internet para baixar uma prática para uso offline."
                Language.SPANISH -> "¡Oh, oh! Necesitas conexión a internet para descargar tu práctica para usarla sin conexión."
                Language.FRENCH -> "Oups! Vous aurez besoin d’une connexion Internet pour télécharger une pratique pour une utilisation hors ligne."
                Language.GERMAN -> "Oh oh! Du benötigst eine Internetverbindung, um eine Übung für die Offline-Verwendung herunterzuladen."
                Language.MANDARIN -> "誒，您需要連接網絡才能緩存練習以供離線播放。"
                Language.JAPANESE -> "オフラインで使用するための練習をダウンロードするには、インターネット接続が必要です。"
                Language.RUSSIAN -> "О, о! Вам придется подключится к Интернету, чтобы загрузить практику для использования оффлайн."
                Language.KOREAN -> "이런! 오프라인 사용을 위한 연습을 다운로드 하려면 인터넷 연결이 필요합니다."
            }
        }

    /**
     * Billing-period words come in several forms here: yearlyLabel and monthly as adjectives,
     * perYear and perMonth as rate phrases, and month as a bare noun. SPANISH and PORTUGUESE share
     * "Anual" in one branch here.
     */
    val yearlyLabel: String
        get() {
            return when (currentLanguage) {
                Language.ENGLISH -> "Yearly"
                Language.ITALIAN -> "Annuale"
                Language.SPANISH, Language.PORTUGUESE -> "Anual"
                Language.FRENCH -> "Annuel"
                Language.GERMAN -> "Jährlich"
                Language.MANDARIN -> "年度"
                Language.JAPANESE -> "毎年"
                Language.RUSSIAN -> "Каждый Год"
                Language.KOREAN -> "연간"
            }
        }

    /**
     * Worked example: with a saved preference of "KOREAN" that the manifest lists, this returns
     * "계정 만들기". With the same preference before the manifest loads, it returns "Create Account".
     */
    val createAccountLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Create Account"
            Language.ITALIAN -> "Crea un profilo"
            Language.SPANISH -> "Crear cuenta"
            Language.PORTUGUESE -> "Criar Conta em português-Brasil"
            Language.FRENCH -> "Créer un compte"
            Language.GERMAN -> "Benutzerkonto anlegen"
            Language.MANDARIN -> "創建新帳號"
            Language.JAPANESE -> "アカウントを作成する"
            Language.RUSSIAN -> "Создать Аккаунт"
            Language.KOREAN -> "계정 만들기"
        }

    /**
     * Long instructions that name a permission inside another app. Several translations, such as
     * the Japanese and Korean ones, keep that permission name in English inside the text, so
     * renaming the permission means editing those branches as well.
     */
    val healthWorkoutsPermissionMessage: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Down Dog has been added as a source in the Health app. However, to start logging practices, you will need to enable the Workouts permission for Down Dog from within the Health app."
            Language.ITALIAN -> "Down Dog è stato aggiunto come software fonte nell'app Salute(Health). Tuttavia, per avviare il salvataggio delle pratiche, è necessario abilitare l'autorizzazione Workouts per Down Dog dall'app Salute(Health)."
            Language.SPANISH -> "Down Dog se ha agregado como fuente en la aplicación Salud de Apple. Sin embargo, para iniciar las prácticas de registro, deberás habilitar el permiso de entrenamientos para Down Dog desde la aplicación de Salud."
            Language.PORTUGUESE -> "O Down Dog foi adicionado como uma fonte no aplicativo Saúde. No entanto, para começar a registrar as práticas, você precisará habilitar a permissão de Treinos para Down Dog no aplicativo Saúde."
            Language.FRENCH -> "Down Dog a été ajouté en tant que source dans l'application Santé. Toutefois, pour commencer à enregistrer vos pratiques, vous devrez donner la permission de partager vos données d’entraînement Down Dog dans l'application Santé."
            Language.GERMAN -> "Down Dog wurde in der Health-App als Quelle hinzugefügt. Um jedoch mit der Protokollierung zu beginnen, musst du die Workout Berechtigung für Down Dog in der Health-App aktivieren."
            Language.MANDARIN -> "下犬瑜伽已被列為蘋果健康APP中的數據來源之一。如果想開始收錄練習，您需要首先進入健康APP，在“體能訓練”中啟用下犬瑜伽的權限。"
            Language.JAPANESE -> "Down DogがヘルスケアAppのソースとして追加されました。ただし、練習を開始するには、ヘルスケアApp内からDown DogのWorkouts権限を有効にする必要があります。"
            Language.RUSSIAN -> "Down Dog добавлен в источники в приложение Health. Однако, чтобы начать интегрировать вашу практику, вам понадобиться предоставить разрешение на Тренировки для Down Dog из самого приложения Health."
            Language.KOREAN -> "애플 건강 앱에 Down Dog가 소스로 추가되었습니다. 요가 수련을 건강 앱에 등록하시려면 건강 앱 내에서 Down Dog에 대한 Workouts 권한을 활성화 해야 합니다."
        }

    /**
     * Close twin of seePosesOnTimeline further down; the two differ in whether the items are
     * called exercises or poses. In JAPANESE both members return the same text.
     */
    val seeExercisesOnTimelineLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "See exercises on timeline"
            Language.ITALIAN -> "Vedi esercizi sulla sequenza temporale"
            Language.SPANISH -> "Ver los ejercicios en la línea de tiempo"
            Language.PORTUGUESE -> "Veja exercícios na linha do tempo"
            Language.FRENCH -> "Voir les exercices sur la barre de lecture"
            Language.GERMAN -> "Zeige Übungen auf der Zeitachse an"
            Language.MANDARIN -> "在時間軸上查看練習名稱"
            Language.JAPANESE -> "タイムラインでポーズを見る"
            Language.RUSSIAN -> "Показывать упражнения на временной шкале"
            Language.KOREAN -> "타임라인에서 동작 보기"
        }

    /**
     * Paired with no further down. They are separate members, so a dialog that needs both resolves
     * currentLanguage twice; the two labels match unless the preference changes between the reads.
     */
    val yesLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Yes"
            Language.FRENCH -> "Oui"
            Language.GERMAN -> "Ja"
            Language.ITALIAN -> "Sì"
            Language.JAPANESE -> "はい"
            Language.KOREAN -> "예"
            Language.MANDARIN -> "是"
            Language.PORTUGUESE -> "Sim"
            Language.RUSSIAN -> "Да"
            Language.SPANISH -> "Sí"
        }

    /**
     * Label for the action that four texts further down describe. deleteAccountWarning says the
     * subscription is cancelled, deleteAccountActiveSubscriptionWarning says charges continue, and
     * deleteAccountConfirmation and permanentDeleteWarning say the deletion cannot be undone.
     * Nothing here chooses among them; the caller decides which one to show.
     */
    val deleteAccountLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Delete Account"
            Language.ITALIAN -> "Eliminare l'account"
            Language.SPANISH -> "Eliminar cuenta"
            Language.PORTUGUESE -> "Deletar conta"
            Language.FRENCH -> "Supprimer le compte"
            Language.GERMAN -> "Konto löschen"
            Language.MANDARIN -> "刪除賬號"
            Language.JAPANESE -> "アカウントを削除する"
            Language.RUSSIAN -> "Удалить Аккаунт"
            Language.KOREAN -> "계정 삭제하기"
        }

    /**
     * The day name comes only from this when and not from any locale or calendar API. It therefore
     * follows the app's chosen language, which can differ from the device locale.
     */
    val mondayLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Monday"
            Language.FRENCH -> "Lundi"
            Language.GERMAN -> "Montag"
            Language.ITALIAN -> "Lunedi"
            Language.JAPANESE -> "月曜"
            Language.KOREAN -> "월요일"
            Language.MANDARIN -> "週一"
            Language.PORTUGUESE -> "Segunda-feira"
            Language.RUSSIAN -> "Понедельник"
            Language.SPANISH -> "Lunes"
        }

    /**
     * Uses the bare constant names JAPANESE, KOREAN and so on, made available by the star import
     * of Language. They are the same values as Language.JAPANESE and the rest, so both spellings
     * can be mixed freely within this object.
     */
    val seePosesOnTimeline: String
        get() = when (currentLanguage) {
            JAPANESE -> "タイムラインでポーズを見る"
            KOREAN -> "타임라인으로 동작 보기"
            MANDARIN -> "在時間軸上查看體式"
            FRENCH -> "Voir les postures sur la barre du temps"
            SPANISH -> "Ver las posturas en la línea de tiempo"
            ITALIAN -> "Vedi le pose sulla sequenza temporale"
            GERMAN -> "Posen auf der Timeline anzeigen"
            RUSSIAN -> "Показывать позы на временной шкале"
            PORTUGUESE -> "Ver posturas na linha do tempo"
            ENGLISH -> "See poses on timeline"
        }

    /**
     * Six languages share the Latin spelling in one comma branch, so only MANDARIN, JAPANESE,
     * KOREAN and RUSSIAN have their own text. The blank line inside the when has no effect on
     * which branch matches.
     */
    val yoga: String
        get() = when (currentLanguage) {
            MANDARIN -> "瑜伽"
            JAPANESE -> "ヨガ"
            KOREAN -> "요가"
            RUSSIAN -> "Йога"

            FRENCH,
            SPANISH,
            ITALIAN,
            GERMAN,
            PORTUGUESE,
            ENGLISH -> "Yoga"
        }

    /**
     * States that the subscription is cancelled automatically, while
     * deleteAccountActiveSubscriptionWarning states that charges continue until the user cancels.
     * The two make opposite statements about billing, so the caller must pick the one that fits
     * the account's case.
     */
    val deleteAccountWarning: String
        get() = when (currentLanguage) {
            JAPANESE -> "すべてのDown Dogアプリでアカウントが完全に削除され、サブスクリプションが自動的にキャンセルされます。続けますか？"
            KOREAN -> "귀하의 계정은 Down Dog의 모든 앱에서 영구적으로 삭제되며, 구독은 자동으로 취소됩니다. 진행 하시겠습니까?"
            MANDARIN -> "您的賬號將被【所有】Down Dog旗下的APP【永久】刪除；我們將自動取消您的訂閱。是否確認繼續？"
            FRENCH -> "Votre compte sera supprimé de façon PERMANENTE pour TOUTES les applications Down Dog, et nous annulerons automatiquement votre abonnement. Voulez-vous continuer?"
            SPANISH -> "Tu cuenta se eliminará PERMANENTEMENTE para TODAS las aplicaciones de Down Dog, y tu suscripción se cancelará automáticamente. ¿Quieres continuar?"
            ITALIAN -> "Il tuo account verrà eliminato PERMANENTEMENTE per TUTTE le app di Down Dog ed annulleremo automaticamente il tuo abbonamento. Continua?"
            GERMAN -> "Dein Konto wird für alle Down Dog-Apps dauerhaft gelöscht und dein Abonnement automatisch gekündigt. Möchtest du fortfahren?"
            RUSSIAN -> "Ваш аккаунт будет навсегда удален со ВСЕХ приложений Down Dog, и мы автоматически отменим вашу подписку. Продолжить?"
            PORTUGUESE -> "Sua conta será PERMANENTEMENTE excluída de TODOS os aplicativos Down Dog e cancelaremos automaticamente sua assinatura. Deseja continuar?"
            ENGLISH -> "Your account will be PERMANENTLY deleted for ALL of the Down Dog apps, and we will automatically cancel your subscription. Continue?"
        }

    /**
     * MANDARIN and JAPANESE return the same character but sit in separate branches, so either one
     * can change without touching the other. Compare minutesLabel, where equal texts share one
     * branch.
     */
    val month: String
        get() = when (currentLanguage) {
            MANDARIN -> "月"
            JAPANESE -> "月"
            KOREAN -> "월"
            FRENCH -> "mois"
            SPANISH -> "mes"
            ITALIAN -> "mese"
            GERMAN -> "Monat"
            RUSSIAN -> "месяц"
            PORTUGUESE -> "mês"
            ENGLISH -> "month"
        }

    /**
     * A verb label. send and submit are separate members even where a language uses the same word
     * for both: SPANISH and PORTUGUESE give "Enviar" for each of them.
     */
    val select: String
        get() = when (currentLanguage) {
            JAPANESE -> "選ぶ"
            KOREAN -> "선택하기"
            MANDARIN -> "選定"
            FRENCH -> "Sélectionner"
            SPANISH -> "Seleccionar"
            ITALIAN -> "Seleziona"
            GERMAN -> "Wählen"
            RUSSIAN -> "Выбрать"
            PORTUGUESE -> "Selecionar"
            ENGLISH -> "Select"
        }

    /**
     * A title with the subject written into the text, unlike practicesTitle, which takes the name
     * as a parameter. This text therefore cannot be reused for another program name.
     */
    val yogaForBeginners: String
        get() = when (currentLanguage) {
            JAPANESE -> "初心者のためのヨガ"
            KOREAN -> "진짜 초보를 위한 요가"
            MANDARIN -> "初學者瑜伽"
            FRENCH -> "Yoga pour débutants"
            SPANISH -> "Yoga para Principiantes"
            ITALIAN -> "Yoga per Principianti"
            GERMAN -> "Yoga für Anfänger"
            RUSSIAN -> "Йога для Начинающих"
            PORTUGUESE -> "Yoga para Iniciantes"
            ENGLISH -> "Yoga for Beginners"
        }

    /**
     * Asks for confirmation and says the deletion cannot be undone. permanentDeleteWarning says
     * the same with more emphasis. The two are independent literals, so their wording can drift
     * apart in any language.
     */
    val deleteAccountConfirmation: String
        get() = when (currentLanguage) {
            JAPANESE -> "アカウントを削除してもよろしいですか？この操作は元に戻せません。アカウントは Down Dog の全てのアプリから永久に削除されます。"
            KOREAN -> "계정을 삭제하시겠습니까? 삭제 시 되돌리기 할 수 없습니다. 귀하의 계정은 다운독의 모든 앱에서 완전히 폐기됩니다."
            MANDARIN -> "您確認要刪除此賬號嗎？此操作無法撤銷。您的賬號會在所有Down Dog旗下的APP中被永久刪除。"
            FRENCH -> "Êtes-vous sûr de vouloir supprimer votre compte? Cette action ne peut pas être annulée. Votre compte sera définitivement supprimé pour toutes les applications Down Dog."
            SPANISH -> "¿Estás seguro/a de que deseas eliminar tu cuenta? Esta acción no se podrá deshacer. Tu cuenta se eliminará permanentemente de todas las aplicaciones de Down Dog."
            ITALIAN -> "Sei sicuro/a di voler eliminare il tuo account? Questa azione non può essere annullata. Il tuo account verrà' eliminato in maniera permanente da tutte le app di Down Dog "
            GERMAN -> "Möchtest du dein Konto wirklich löschen? Diese Aktion kann nicht rückgängig gemacht werden. Dein Konto wird dauerhaft von allen Down Dog-Apps gelöscht."
            RUSSIAN -> "Вы уверены, что хотите удалить ваш аккаунт? Это действие не может быть отменено. Ваша учетная запись будет навсегда удалена с приложений Down Dog."
            PORTUGUESE -> "Tem certeza que deseja excluir sua conta? Essa ação não pode ser desfeita. Sua conta será excluída pra sempre de todos os aplicativos Down Dog."
            ENGLISH -> "Are you sure you want to delete your account? This action cannot be undone. Your account will be permanently deleted for all of the Down Dog apps."
        }

    /**
     * The adjective form of the period. perMonth is the rate phrase, and in PORTUGUESE both give
     * "Por mês", each from its own member.
     */
    val monthly: String
        get() = when (currentLanguage) {
            MANDARIN -> "月度"
            JAPANESE -> "毎月"
            KOREAN -> "월간"
            FRENCH -> "Mensuel"
            SPANISH -> "Mensual"
            ITALIAN -> "Mensile"
            GERMAN -> "Monatlich"
            RUSSIAN -> "Ежемесячно"
            PORTUGUESE -> "Por mês"
            ENGLISH -> "Monthly"
        }

    /**
     * Worked example: with ITALIAN current this gives "Manda", while submit gives "Invia" for the
     * same language. Callers must pick the member whose wording fits the action.
     */
    val send: String
        get() = when (currentLanguage) {
            JAPANESE -> "送る"
            KOREAN -> "보내기"
            MANDARIN -> "發送"
            FRENCH -> "Envoyer"
            SPANISH -> "Enviar"
            ITALIAN -> "Manda"
            GERMAN -> "Senden"
            RUSSIAN -> "Отправить"
            PORTUGUESE -> "Enviar"
            ENGLISH -> "Send"
        }

    /**
     * A fixed title that keeps the app's brand name untranslated in every branch. Text that
     * mentions the app by name is repeated literally across many members here, so a rename means
     * editing each branch of each of them.
     */
    val practiceTitle: String
        get() = when (currentLanguage) {
            JAPANESE -> "Down Dog ヨガの練習"
            KOREAN -> "Down Dog 요가 수련"
            MANDARIN -> "下犬瑜伽Down Dog練習"
            FRENCH -> "Pratique du yoga Down Dog "
            SPANISH -> "Práctica de Yoga de Down Dog"
            ITALIAN -> "Pratica Yoga con Down Dog"
            GERMAN -> "Down Dog Yoga-Praxis"
            RUSSIAN -> "Занятия Йогой Down Dog "
            PORTUGUESE -> "Prática de Yoga Down Dog"
            ENGLISH -> "Down Dog Yoga Practice"
        }

    /**
     * The English and most Latin-script branches use capital letters for emphasis. That emphasis
     * lives inside the literals, so a view that changes text case would lose it.
     */
    val permanentDeleteWarning: String
        get() = when (currentLanguage) {
            JAPANESE -> "Down Dogアプリの全てのアカウントを完全に削除しようとしています。この操作は元に戻せません。続けますか？"
            KOREAN -> "귀하의 모든 Down Dog 계정을 완전히 삭제하려고 합니다. 삭제 후에는 되돌릴 수 없습니다. 계속 하시겠습니까?"
            MANDARIN -> "您即將永久刪除您在Down Dog全系列APP中的賬戶。此操作無法撤銷！您確認要繼續嗎？"
            FRENCH -> "Vous êtes sur le point de supprimer définitivement votre compte pour TOUTES les applications Down Dog. CETTE ACTION NE PEUT PAS ÊTRE ANNULÉE. Voulez-vous continuer?"
            SPANISH -> "Estás a punto de eliminar permanentemente tu cuenta para TODAS las aplicaciones de Down Dog. ESTA ACCIÓN NO SE PUEDE DESHACER. ¿Quieres continuar?"
            ITALIAN -> "Stai per eliminare definitivamente il tuo account per TUTTE le app Down Dog. QUESTA AZIONE NON PUÒ ESSERE ANNULLATA. Vuoi continuare?"
            GERMAN -> "Du bist gerade dabei, dein Konto für alle Down Dog-Apps dauerhaft zu löschen. DIESE AKTION KANN NICHT RÜCKGÄNGIG GEMACHT WERDEN. Möchtest du fortfahren?"
            RUSSIAN -> "Вы собираетесь навсегда удалить ваш аккаунт со ВСЕХ приложений Down Dog. ЭТО ДЕЙСТВИЕ НЕ МОЖЕТ БЫТЬ ОТМЕНЕНО. Вы хотите продолжить?"
            PORTUGUESE -> "Você está prestes a excluir permanentemente sua conta para TODOS os aplicativos Down Dog. ESSA AÇÃO NÃO PODE SER DESFEITA. Você quer continuar?"
            ENGLISH -> "You are about to permanently delete your account for ALL Down Dog apps. THIS ACTION CANNOT BE UNDONE. Do you want to continue?"
        }

    /**
     * Caption for a monthly count of practices. monthlyTimePracticed is the matching time caption,
     * and formatTotalTime builds a caption from a caller's value.
     */
    val monthlyPractices: String
        get() = when (currentLanguage) {
            JAPANESE -> "今月の練習"
            KOREAN -> "월별 수련"
            MANDARIN -> "每月練習"
            FRENCH -> "Activité sur le mois"
            SPANISH -> "Prácticas mensuales"
            ITALIAN -> "Pratiche mensili"
            GERMAN -> "Monatliche Übungseinheiten"
            RUSSIAN -> "Ежемесячные практики"
            PORTUGUESE -> "Práticas mensais"
            ENGLISH -> "Monthly practices"
        }

    /**
     * Here get() is written on the same line as the declaration. The getter still runs on every
     * read, exactly like the multi-line form used above.
     */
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

    /**
     * Label for clearing the whole history. Its confirmation text is deleteAllHistoryConfirmation,
     * while removeFromHistory and removeFromHistoryConfirmation cover a single practice.
     */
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

    /**
     * Worked example: with FRENCH current this gives "Durée de pratique par mois".
     * monthlyPractices gives the count caption for the same period.
     */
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

    /**
     * The counterpart of deleteAccountWarning for an account whose subscription keeps billing.
     * Most branches put the billing clause in capitals, and that emphasis is part of each literal.
     */
    val deleteAccountActiveSubscriptionWarning: String get() = when (currentLanguage) {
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

    /**
     * The general settings label. practiceSettings is separate and longer, and the two share no
     * text.
     */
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

    /**
     * Single-word label. downloadNewPractice, offlineDownloadError and downloadErrorMessage are
     * separate members for the same action, so a change of wording does not spread between them.
     */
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

    /**
     * The numeral 7 is written into each string, not passed as a parameter. Unlike formatMinutes,
     * this text cannot show any other duration.
     */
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

    /**
     * Worked example: before the manifest is initialized this returns "Music"; once initialized,
     * with a saved "RUSSIAN" that matches an option, it returns "Музыка".
     */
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

    /**
     * Asks before removing a downloaded practice and says that downloading it again needs a
     * connection. removeFromFavoritesMessage covers removal from favorites, which also deletes
     * downloaded files.
     */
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

    /**
     * A short title resolved like every other member; there is no per-screen language, so this
     * title changes together with all the other text when the preference changes.
     */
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

    /**
     * This label goes with googleUnlinkPasswordMessage and setPasswordToUnlinkFacebook, which
     * explain why a password is needed. Each is resolved separately.
     */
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

    /**
     * Worked example: with SPANISH current this yields "Descargar nueva práctica", while download
     * alone gives "Descargar" for the same language.
     */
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

    /**
     * The bare share verb. sharePracticeLabel is the longer form that names the practice, and the
     * two are independent literals.
     */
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

    /**
     * Compound label that is not built from send. It uses its own verb in several languages, for
     * example GERMAN "abschicken" here against "Senden" in send.
     */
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

    // Localized text getters for new practice prompts, shared practices, internet and server errors,
    // Facebook login, subscriptions, subtitles and email editing. Each getter picks its string by the
    // current language.
    val newPracticePrompt: String
        get() =
            when (currentLanguage) {
                // Phrased as a question about the currently selected settings. Nothing here reads
                // those settings; the text only asks about them.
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
                // A title for a shared practice. sharePracticeLabel and favoriteAddFailedMessage
                // cover sharing and saving shared practices, each with its own wording.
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
                // The download form of the shared offline opening described at
                // switchAccountOfflineMessage. noInternetMessage2 covers starting a practice
                // instead.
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
                // Explains that email access is needed to log in with that provider. The
                // permission request itself is not made here; this only supplies the text.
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
                // Worked example: with ENGLISH current this gives "Share this Practice", while
                // share alone gives "Share". Choose by how much context the control needs.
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
                // Warns that subscribing again gives no refund for the remaining term. Nothing is
                // computed, so the price and term it refers to must be shown by the caller.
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
                // A general failure-to-reach-servers message. connectionProblemTitle is a separate
                // title member, and the two resolve the language independently.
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
                // A toggle label. The subtitle setting is neither stored nor read here, only
                // named.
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

    val changeEmailLabel: String
        get() =
            when (currentLanguage) {
                // Despite the member's name, the English text reads "Edit Email", in line with
                // editName and editPassword. Go by the text when matching labels.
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

    /**
     * Calls getCurrentLanguage() rather than reading the property. Both run the same lookup, so
     * mixing the two styles across members changes nothing at run time.
     */
    val noPastPurchases: String get() = when (getCurrentLanguage()) {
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

    /**
     * Declared as a function even though it takes no argument. Callers write signInWithFacebook(),
     * while siblings such as editName are read without parentheses; both recompute the text on
     * every call.
     */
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

    /**
     * Worked example: with GERMAN current this gives "Namen bearbeiten ", spaces included exactly
     * as written. Comparisons against this text must use the literal as it stands.
     */
    val editName: String get() = when (getCurrentLanguage()) {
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

    /**
     * The longer companion of noPastPurchases, which is only the heading. restorePurchasesLabel is
     * a separate member for the action itself.
     */
    val noPastPurchasesMessage: String get() = when (getCurrentLanguage()) {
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

    /**
     * Built like signInWithFacebook, as a no-argument function. The provider name sits inside each
     * literal rather than being passed in, so openInText-style reuse is not possible here.
     */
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

    /**
     * Function form of an edit label. editName is a property and changeEmailLabel is a property
     * too, so callers use different syntax for the three related labels.
     */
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

    /**
     * Two-part help text about saving and downloading. Each translation keeps both parts in one
     * literal, so they cannot be shown separately.
     */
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

    /**
     * The slash is part of each literal, so the two actions appear as one label. Splitting them
     * into separate labels would need two new members.
     */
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

    /**
     * ENGLISH, FRENCH and PORTUGUESE return the same word, each in its own branch rather than one
     * comma list, so any of them can change without touching the others.
     */
    val email: String get() = when (getCurrentLanguage()) {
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

    /**
     * Pairs with yesLabel. ENGLISH, ITALIAN and SPANISH all give "No", each in its own branch.
     */
    val no: String get() = when (getCurrentLanguage()) {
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

    /**
     * Worked example: with KOREAN current this yields "넘어가기"; before manifest initialization it
     * yields "Skip" whatever the saved preference is.
     */
    val skip: String get() = when (getCurrentLanguage()) {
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

    /**
     * Names both credentials in one label. email and password exist as separate members, but this
     * text is not built from them, so the wording can differ, as it does in JAPANESE.
     */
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

    /**
     * Written in several forms across languages, some spelled "Ok" and some "OK". Each is a
     * literal, so a check that matches on the text must match the exact string.
     */
    val ok: String get() = when (getCurrentLanguage()) {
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

    /**
     * Five Latin-script languages return the same word, each in its own branch, while RUSSIAN uses
     * a different term. Edits are per branch.
     */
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

    /**
     * The English-names counterpart of sanskritPoseNamesLabel. Adding a language means adding a
     * branch to both.
     */
    val englishPoseNames: String get() = when (getCurrentLanguage()) {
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

    /**
     * A fixed-target counterpart of openInText(location), which builds the same kind of phrase for
     * any target. A fixed member lets each language phrase the target name its own way, as
     * MANDARIN does here with a translated name.
     */
    val openInAmazon: String get() = when (getCurrentLanguage()) {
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

    /**
     * Expression getter with its when on the next line. The branch order here starts SPANISH,
     * PORTUGUESE, GERMAN, which has no effect on the result.
     */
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

    /**
     * Worked example: with MANDARIN current this gives "輸入禮品代碼", which is more specific than the
     * English "Enter Code". The code it refers to is neither checked nor used here.
     */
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

    /**
     * Pairs with noPastPurchases and noPastPurchasesMessage, which cover the case where the
     * restore finds nothing. Each is resolved separately.
     */
    val restorePurchasesLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Restore Purchases"
            Language.SPANISH -> "Restaurar compras"
            Language.PORTUGUESE -> "Restaurar Compras"
            Language.GERMAN -> "Käufe wiederherstellen"
            Language.MANDARIN -> "恢復購買"
            Language.FRENCH -> "Restaurer les achats"
            Language.JAPANESE -> "購入を復元する"
            Language.RUSSIAN -> "Восстановить Покупки"
            Language.KOREAN -> "구매 복원하기"
            Language.ITALIAN -> "Ripristina acquisti"
        }

    /**
     * Action label only. Nothing here restarts anything or keeps any state.
     */
    val reloadAppLabel: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Reload App"
            Language.SPANISH -> "Recargar la aplicación"
            Language.PORTUGUESE -> "Recarregar o App"
            Language.GERMAN -> "App neu laden"
            Language.MANDARIN -> "重新載入應用程式"
            Language.FRENCH -> "Recharger l'application"
            Language.JAPANESE -> "アプリを再読み込みする"
            Language.RUSSIAN -> "Перезагрузить Приложение"
            Language.KOREAN -> "앱 다시 불러오기"
            Language.ITALIAN -> "Ricarica l'app"
        }

    /**
     * One of three fixed "open in" labels for music services, with openInSpotifyLabel and
     * openInPlayStoreLabel. The store name appears in each literal.
     */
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

    /**
     * Worked example: with FRENCH current this gives "Liste des chansons", while songsPlayedLabel
     * gives "Morceaux joués"; the two use different nouns for the same items.
     */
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

    /**
     * Placeholder-style prompt for the email field. invalidEmailMessage and
     * enterEmailForResetMessage are the related validation texts, each resolved separately.
     */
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

    /**
     * Worked example: with RUSSIAN current this gives "Открыть в Play Маркете", which uses a
     * localized store name, while openInText would insert the caller's name unchanged.
     */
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

    /**
     * ENGLISH and GERMAN both give "Start" in separate branches, and JAPANESE and MANDARIN share a
     * character form, also in separate branches.
     */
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

    /**
     * Field prompt. confirmPassword, passwordsMustMatch and passwordTooShortMessage are the other
     * password texts; none of them checks anything.
     */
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

    /**
     * Built like openInItunesLabel, with the service name in each literal; no value is passed in.
     */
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

    /**
     * Worked example: with PORTUGUESE current this gives "Iniciar prática", while startLabel gives
     * "Começar". Choose the member by how much the control must say.
     */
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

    /**
     * expiring has type Any and is rendered through its toString, so its format is whatever the
     * caller passes. Example: passing "X" gives "Canceled, expiring X" in ENGLISH. Date formatting
     * by locale must be done before the call, since this function only inserts the text.
     */
    fun getCanceledExpiringMessage(expiring: Any): String =
        when (currentLanguage) {
            Language.ENGLISH -> "Canceled, expiring $expiring"
            Language.SPANISH -> "Cancelado, caduca el $expiring"
            Language.PORTUGUESE -> "Cancelado, expirando $expiring"
            Language.GERMAN -> "Gekündigt, läuft ab $expiring"
            // Braces are needed here and in the JAPANESE branch because Kotlin identifiers may
            // contain CJK letters. Without them, the template would read a variable name that runs
            // on into the following characters, and the code would fail to compile.
            Language.MANDARIN -> "已取消，${expiring}到期"
            Language.FRENCH -> "Annulé, expire le $expiring"
            Language.JAPANESE -> "キャンセル済み、${expiring}に期限切れ"
            Language.RUSSIAN -> "Отменено, срок действия истекает $expiring"
            // The KOREAN text puts the value first and the status after it, so where the inserted
            // value falls varies by language; callers cannot assume it ends the string.
            Language.KOREAN -> "${expiring}에 만료되어 취소되었습니다."
            Language.ITALIAN -> "Annullato, scadenza $expiring"
        }

    val healthConnectErrorMessage: String
        get() = when (currentLanguage) {
            // An error shown when connecting to the Health app fails.
            // healthWorkoutsPermissionMessage covers the case where the connection succeeds but a
            // permission is still missing.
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
            // Worked example: with JAPANESE current this gives "その他", which is the same text more
            // gives for JAPANESE, in two separate members.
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
            // Same opening as noInternetMessage but about starting a new practice instead of
            // downloading one. The suffix 2 is the only difference in the name, so choose by the
            // English text.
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

    /**
     * deviceName has type Any and is inserted through toString. Example: castingToMessage("Living
     * Room") gives "Casting to Living Room" in ENGLISH.
     */
    fun castingToMessage(deviceName: Any): String = when (currentLanguage) {
        Language.ENGLISH -> "Casting to $deviceName"
        Language.SPANISH -> "Transmitiendo a $deviceName"
        Language.PORTUGUESE -> "Transmitindo para $deviceName"
        Language.GERMAN -> "Casting auf $deviceName"
        Language.MANDARIN -> "投射到$deviceName"
        Language.FRENCH -> "Caster sur $deviceName"
        // Braces again keep the Japanese letters after the value out of the identifier; the KOREAN
        // branch below needs them for the same reason.
        Language.JAPANESE -> "${deviceName}にキャストする"
        Language.RUSSIAN -> "Трансляция на  $deviceName"
        Language.KOREAN -> "${deviceName}에 캐스트하기"
        Language.ITALIAN -> "Trasmissione su $deviceName"
    }

    val googleFitConnectErrorMessage: String
        get() = when (currentLanguage) {
            // The failure text for the connection whose label is connectFitLabel and whose success
            // text is fitLoggingEnabledMessage.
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

    /**
     * Worked example: with SPANISH current this gives "Otras aplicaciones", while allApps gives
     * "Todas las aplicaciones".
     */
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

    /**
     * Open question with no options attached. Any choices shown with it come from the caller.
     */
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

    /**
     * value is any object, rendered with toString and followed by a fixed unit. formatHours(3)
     * gives "3 Hr" in ENGLISH and "3 Std." in GERMAN; 1.5 gives "1.5 Hr". The unit does not change
     * for singular or plural.
     */
    fun formatHours(value: Any): String = when (currentLanguage) {
        ENGLISH -> "$value Hr"
        FRENCH -> "$value h"
        GERMAN -> "$value Std."
        ITALIAN -> "$value Ore"
        // Braces are needed before the following CJK letters, as in the other formatting
        // functions; in the KOREAN branch a space separates the value, so none are needed there.
        JAPANESE -> "${value}時間"
        KOREAN -> "$value 시간"
        MANDARIN -> "${value}小時"
        PORTUGUESE -> "$value Hr"
        RUSSIAN -> "$value ч"
        SPANISH -> "$value h"
    }

    val downloadErrorMessage: String get() = when (currentLanguage) {
        // The failed-download message that asks the user to try again. offlineDownloadError is the
        // separate text for having no connection.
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

    /**
     * ENGLISH and ITALIAN share "Password" in one comma branch, so giving Italian its own word
     * means moving it out of that list.
     */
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

    /**
     * Prompt for choosing a statistic. The statistic names are other members, such as
     * totalPractices, totalTime and the streak labels.
     */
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

    /**
     * Example: formatMinutes(45) gives "45 Minutes" in ENGLISH, while formatShortMinutes(45) gives
     * "45 Min". In JAPANESE, KOREAN and MANDARIN the two functions return identical text.
     */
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

    /**
     * The fallback error text, which asks the user to contact support. No error detail is passed
     * in, so it reads the same for every failure.
     */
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

    /**
     * Text only; the check that two entries are equal is not performed in this object.
     */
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

    /**
     * Worked example: with FRENCH current this gives "Envoyer", the same text send gives for
     * FRENCH, although the two members are separate.
     */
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

    /**
     * States a minimum of four characters, in words or as a digit depending on the language. If
     * the length rule changes, each of the ten texts must be changed to match.
     */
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

    /**
     * FRENCH and GERMAN share "Abonnement" in one branch; splitting them works as at minutesLabel.
     */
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

    /**
     * value has type Any and is inserted through toString. The text sits before the value in
     * FRENCH, PORTUGUESE, RUSSIAN and SPANISH, and after it in the other six. Example:
     * formatTotalTime("X") gives "X Time" in ENGLISH and "Durée en X" in FRENCH.
     */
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

    /**
     * Worked example: with ITALIAN current this gives "Uscita", while exitPracticeText() gives
     * "Esci dalla pratica".
     */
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

    /**
     * ENGLISH, GERMAN and SPANISH share "Plan" in one comma branch, so only seven distinct texts
     * come out of ten languages.
     */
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

    /**
     * PORTUGUESE and SPANISH share "Domingo" in one branch. The other day name here is
     * mondayLabel.
     */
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

  /**
   * No return type is declared. The type is String only because every branch is a String template,
   * so a branch of another type would change the public type that callers see. date is inserted
   * through toString, as in getCanceledExpiringMessage.
   */
  fun nextPaymentText(date: Any) = when (getCurrentLanguage()) {
    Language.ENGLISH -> "Next Payment: $date"
    Language.SPANISH -> "Próximo pago: $date"
    Language.PORTUGUESE -> "Próximo pagamento: $date"
    Language.GERMAN -> "Nächste Zahlung: $date"
    Language.MANDARIN -> "下次付款到期日：$date"
    Language.FRENCH -> "Prochain paiement: $date"
    Language.JAPANESE -> "次の支払い：$date"
    Language.RUSSIAN -> "Следующий платеж: $date"
    Language.KOREAN -> "다음 결제 : $date"
    Language.ITALIAN -> "Prossimo pagamento: $date"
  }

  /**
   * Declared as a function with an inferred String type. Callers need parentheses, unlike the exit
   * property.
   */
  fun exitPracticeText() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "Exit Practice"
    Language.FRENCH -> "Quitter la pratique"
    Language.GERMAN -> "Beende die Praxis"
    Language.ITALIAN -> "Esci dalla pratica"
    Language.JAPANESE -> "練習を終了する"
    Language.KOREAN -> "수련 종료"
    Language.MANDARIN -> "退出練習"
    Language.PORTUGUESE -> "Sair da Prática"
    Language.RUSSIAN -> "Выйти из Практики"
    Language.SPANISH -> "Finalizar práctica"
  }

  /**
   * A property with an inferred type; every branch is a String literal, so it reads as String.
   * With PORTUGUESE current it gives "Por mês", the same as monthly.
   */
  val perMonth get() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "per month"
    Language.FRENCH -> "par mois"
    Language.GERMAN -> "Pro Monat"
    Language.ITALIAN -> "Al mese"
    Language.JAPANESE -> "1か月あたり"
    Language.KOREAN -> "매월"
    Language.MANDARIN -> "每月"
    Language.PORTUGUESE -> "Por mês"
    Language.RUSSIAN -> "в месяц"
    Language.SPANISH -> "al mes"
  }

  /**
   * Worked example: with GERMAN current this gives "Hilfe"; with ENGLISH, "Support".
   */
  fun support() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "Support"
    Language.FRENCH -> "Support client"
    Language.GERMAN -> "Hilfe"
    Language.ITALIAN -> "Supporto Clienti"
    Language.JAPANESE -> "サポート"
    Language.KOREAN -> "지원"
    Language.MANDARIN -> "客服"
    Language.PORTUGUESE -> "Suporte"
    Language.RUSSIAN -> "Служба Поддержки"
    Language.SPANISH -> "Soporte"
  }

  /**
   * location is inserted through toString. Example: openInText("X") gives "Open in X" in ENGLISH,
   * "In X öffnen" in GERMAN and "X 열기" in KOREAN, so the place of the value differs by language.
   */
  fun openInText(location: Any) = when (getCurrentLanguage()) {
    Language.ENGLISH -> "Open in $location"
    Language.SPANISH -> "Abrir en $location"
    Language.PORTUGUESE -> "Abrir no $location"
    Language.GERMAN -> "In $location öffnen"
    Language.MANDARIN -> "通過${location}打開"
    Language.FRENCH -> "Ouvrir dans $location"
    Language.JAPANESE -> "${location}で開く"
    Language.RUSSIAN -> "Открыть в $location"
    Language.KOREAN -> "$location 열기"
    Language.ITALIAN -> "Apri in $location"
  }

  /**
   * Asks before leaving a running practice. Nothing here tracks the practice; the text is chosen
   * by language only.
   */
  fun leavePracticeConfirmation() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "Are you sure you want to leave your current practice?"
    Language.FRENCH -> "Êtes-vous sûr de vouloir quitter la pratique en cours?"
    Language.GERMAN -> "Möchtest du deine derzeitige Praxis wirklich verlassen?"
    Language.ITALIAN -> "Sei sicuro di voler lasciare la pratica corrente ?"
    Language.JAPANESE -> "今の練習を終了しますか？"
    Language.KOREAN -> "현재 수련을 끝내시겠습니까?"
    Language.MANDARIN -> "確認離開本次練習？"
    Language.PORTUGUESE -> "Tem certeza de que deseja deixar essa prática?"
    Language.RUSSIAN -> "Вы действительно хотите выйти из нынешней практики?"
    Language.SPANISH -> "¿Seguro/a que quieres abandonar tu práctica actual?"
  }

  /**
   * The yearly counterpart of perMonth, built the same way and with the same inferred type.
   */
  val perYear get() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "per year"
    Language.FRENCH -> "par an"
    Language.GERMAN -> "Pro Jahr"
    Language.ITALIAN -> "All'anno"
    Language.JAPANESE -> "1年あたり"
    Language.KOREAN -> "매년"
    Language.MANDARIN -> "每年"
    Language.PORTUGUESE -> "Por Ano"
    Language.RUSSIAN -> "в год"
    Language.SPANISH -> "al año"
  }

  /**
   * Worked example: with KOREAN current this gives "시작하려면 누르세요"; with ENGLISH, "Tap to begin".
   */
  fun tapToBegin() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "Tap to begin"
    Language.FRENCH -> "Appuyez pour commencer"
    Language.GERMAN -> "Tippe um zu beginnen"
    Language.ITALIAN -> "Tocca per iniziare"
    Language.JAPANESE -> "タップして開始"
    Language.KOREAN -> "시작하려면 누르세요"
    Language.MANDARIN -> "點擊開始"
    Language.PORTUGUESE -> "Toque para Começar"
    Language.RUSSIAN -> "Нажмите, чтобы начать"
    Language.SPANISH -> "Pulsa para empezar"
  }

  /**
   * name is inserted through toString. Example: practicesTitle("X") gives "X Practices" in ENGLISH
   * and "Prácticas de X" in SPANISH, and JAPANESE and MANDARIN use braces before the following
   * letters.
   */
  fun practicesTitle(name: Any) = when (getCurrentLanguage()) {
    Language.ENGLISH -> "$name Practices"
    Language.SPANISH -> "Prácticas de $name"
    Language.PORTUGUESE -> "Práticas de $name"
    Language.GERMAN -> "Praktiken $name "
    Language.MANDARIN -> "${name}練習"
    Language.FRENCH -> "Pratiques - $name "
    Language.JAPANESE -> "${name}の練習"
    Language.RUSSIAN -> "Занятия за $name "
    Language.KOREAN -> "$name 수련"
    Language.ITALIAN -> "$name Pratiche"
  }

  /**
   * ENGLISH and GERMAN share one branch, so this function returns nine distinct texts across the
   * ten languages.
   */
  fun facebookCommunity() = when (getCurrentLanguage()) {
    Language.ENGLISH, Language.GERMAN -> "Facebook Community"
    Language.FRENCH -> "Communauté Facebook"
    Language.ITALIAN -> "Comunità Facebook"
    Language.JAPANESE -> "Facebookコミュニティ"
    Language.KOREAN -> "페이스북 커뮤니티"
    Language.MANDARIN -> "Facebook社區"
    Language.PORTUGUESE -> "Comunidade do Facebook"
    Language.RUSSIAN -> "Сообщество в Facebook"
    Language.SPANISH -> "Comunidad de Facebook"
  }

  /**
   * The online-failure text for changing the playlist type. offlineMusicTypeError is the offline
   * case.
   */
  val playlistTypeChangeError get() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "We had trouble changing your playlist type. Try again in a few seconds."
    Language.FRENCH -> "Nous avons du mal à changer votre type de playlist. Réessayez dans quelques secondes."
    Language.GERMAN -> "Wir hatten Probleme beim Ändern des Wiedergabelistentyps. Versuche es in einigen Sekunden erneut."
    Language.ITALIAN -> "Abbiamo avuto problemi a cambiare il tuo tipo di playlist. Riprova tra qualche secondo."
    Language.JAPANESE -> "プレイリストの種類を変更する際に問題が発生しました。数秒後にもう一度お試しください。"
    Language.KOREAN -> "재생 목록 타입을 변경하는 중에 문제가 발생했습니다. 몇 초 후에 다시 시도하십시오."
    Language.MANDARIN -> "更改播放列表類型時出錯。請稍等幾秒再試。"
    Language.PORTUGUESE -> "Tivemos dificuldades em alterar seu tipo de playlist. Tente novamente em alguns segundos."
    Language.RUSSIAN -> "Нам не удалось изменить ваш плейлист. Попробуйте еще раз через несколько секунд."
    Language.SPANISH -> "Hemos tenido problemas cambiando tu de lista de reproducción. Inténtalo de nuevo en unos segundos."
  }

  /**
   * Worked example: with FRENCH current this gives "Conditions d'utilisation". privacyPolicy is
   * the matching policy label.
   */
  val termsOfUse get() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "Terms of Use"
    Language.FRENCH -> "Conditions d'utilisation"
    Language.GERMAN -> "Nutzungsbedingungen"
    Language.ITALIAN -> "Condizioni d'uso"
    Language.JAPANESE -> "利用規約"
    Language.KOREAN -> "이용 약관"
    Language.MANDARIN -> "使用條款"
    Language.PORTUGUESE -> "Termos de Uso"
    Language.RUSSIAN -> "Условия Использования"
    Language.SPANISH -> "Términos de Uso"
  }

  /**
   * email is inserted verbatim through toString. Example: resetPasswordSentMessage("a@b") gives "A
   * link to reset your password has been sent to: a@b" in ENGLISH. enterEmailForResetMessage
   * covers the case where no address was entered.
   */
  fun resetPasswordSentMessage(email: Any) = when (getCurrentLanguage()) {
    Language.ENGLISH -> "A link to reset your password has been sent to: $email"
    Language.SPANISH -> "Se ha enviado un enlace para restablecer tu contraseña a: $email"
    Language.PORTUGUESE -> "Um link para redefinir sua senha foi enviado para: $email"
    Language.GERMAN -> "Ein Link zum Zurücksetzen deines Kennworts wurde an folgende Adresse gesendet: $email"
    Language.MANDARIN -> "重置密碼的鏈接已發送至：$email"
    Language.FRENCH -> "Un lien pour réinitialiser votre mot de passe a été envoyé à: $email"
    Language.JAPANESE -> "パスワードをリセットするためのリンクが${email}に送信されました："
    Language.RUSSIAN -> "Ссылка для изменения пароля была отправлена \u200B\u200Bна адрес: $email"
    // The KOREAN text puts the address in the middle, followed by a particle, so the value is not
    // at the end for every language.
    Language.KOREAN -> "비밀번호 재설정 링크가 $email (으)로 전송되었습니다."
    Language.ITALIAN -> "Un link per reimpostare la tua password è stato inviato a: $email"
  }

  /**
   * Action label. addedToFavorites, practiceAddedToFavoritesMessage, saveToFavoritesPrompt and
   * favoriteAddFailedMessage are the related states, each a separate member.
   */
  val addToFavorites get() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "Add to Favorites"
    Language.FRENCH -> "Ajouter aux Favoris"
    Language.GERMAN -> "Zu Favoriten hinzufügen"
    Language.ITALIAN -> "Aggiungi ai preferiti"
    Language.JAPANESE -> "お気に入りに追加"
    Language.KOREAN -> "즐겨찾기에 추가"
    Language.MANDARIN -> "添加到收藏夾"
    Language.PORTUGUESE -> "Adicionar aos Favoritos"
    Language.RUSSIAN -> "Добавить в Избранное"
    Language.SPANISH -> "Añadir a Favoritos"
  }

  /**
   * The offline case for changing music type, written in the same shared opening as the other
   * offline messages.
   */
  val offlineMusicTypeError get() = when (getCurrentLanguage()) {
    Language.ENGLISH -> "It doesn't look like you're connected to the internet. Please reconnect in order to change music types."
    Language.FRENCH -> "Il ne semble pas que vous soyez connecté à Internet. Veuillez vous reconnecter pour changer de type de musique."
    Language.GERMAN -> "Anscheinend bist du nicht mit dem Internet verbunden. Bitte verbinde dich erneut, um die Musikarten zu ändern."
    Language.ITALIAN -> "Non sembra che tu sia connesso a Internet. Riconnettiti per cambiare i tipi di musica."
    Language.JAPANESE -> "インターネットに接続されていないようです。音楽の種類を変更するには、再接続してください。"
    Language.KOREAN -> "인터넷에 연결되어 있지 않습니다. 음악 타입을 변경 하려면 인터넷에 연결하십시오."
    Language.MANDARIN -> "您好像沒有連接網絡。請重新聯網，再更改音樂風格。"
    Language.PORTUGUESE -> "Não parece que você esteja conectado à internet. Por favor, reconecte a fim de alterar os tipos de música."
    Language.RUSSIAN -> "Похоже, что вы не подключены к Интернету. Пожалуйста заново подключитесь, чтобы изменить тип музыки."
    Language.SPANISH -> "No parece que estés conectado/a a internet. Por favor, conéctate de nuevo para cambiar el tipo de música."
  }

    /**
     * Worked example: before manifest initialization this returns "Thanks"; afterwards, with a
     * saved "MANDARIN" that matches an option, it returns "謝謝".
     */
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

    /**
     * percent has type Any? and is rendered with toString, so null prints as "null". Example:
     * percentComplete(75) gives "75% Complete" in ENGLISH. The JAPANESE and MANDARIN branches use
     * a full-width percent sign, which is not a letter, so no braces are needed there.
     */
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

    /**
     * The short state label. practiceAddedToFavoritesMessage is the longer confirmation that names
     * the practice.
     */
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

    /**
     * The offline message for playing a practice, as opposed to downloading one or changing its
     * visuals.
     */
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

    /**
     * Differs from totalPracticesCaption mostly in capital letters. In FRENCH, ITALIAN, JAPANESE,
     * KOREAN and MANDARIN the two members give identical text.
     */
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

    /**
     * ENGLISH and ITALIAN share "Account" in one comma branch.
     */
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

    /**
     * Question-style label. resetPasswordSentMessage and enterEmailForResetMessage are the texts
     * that follow it in the reset flow's wording.
     */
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

    /**
     * The \' escape in the FRENCH and ITALIAN branches yields a plain apostrophe in Kotlin, so
     * these strings are the same as if written with a bare apostrophe.
     */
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

    /**
     * The caption form of totalPractices; see there for the languages where the two are identical.
     */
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

    /**
     * A yes-or-no question. yesLabel and no are the separate answer labels.
     */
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

    /**
     * Asks for an email address before a reset; the \' escape in FRENCH gives a plain apostrophe.
     */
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

    /**
     * PORTUGUESE and SPANISH share "Lista de Posturas" in one branch. In JAPANESE and KOREAN this
     * text equals exerciseList's.
     */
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

    /**
     * Worked example: with GERMAN current this gives "Zeit Insgesamt", while totalTimePracticed
     * gives "Trainingszeit gesamt".
     */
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

    /**
     * In MANDARIN this gives the same text as allApps, and in RUSSIAN both give "Все"; the two
     * members otherwise differ.
     */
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

    /**
     * Differs from goalStreak2 mostly in capital letters. In KOREAN, MANDARIN and JAPANESE the two
     * give identical text, and ITALIAN and PORTUGUESE differ in wording.
     */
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

    /**
     * Full-sentence confirmation. The shorter state label is addedToFavorites.
     */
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

  /**
   * This member and those after it use two-space indentation. Layout has no effect, and the lookup
   * is the same as above.
   */
  val totalTimePracticed: String
    get() = when (currentLanguage) {
      ENGLISH -> "Total time practiced"
      SPANISH -> "Tiempo total practicado"
      PORTUGUESE -> "Tempo total praticado"
      FRENCH -> "Durée totale de pratique"
      ITALIAN -> "Tempo totale pratica"
      GERMAN -> "Trainingszeit gesamt"
      RUSSIAN -> "Общее время практики"
      MANDARIN -> "總練習時長"
      JAPANESE -> "練習時間合計"
      KOREAN -> "수련한 총 시간"
    }

  val allApps: String
    get() = when (currentLanguage) {
      ENGLISH -> "All Apps"
      SPANISH -> "Todas las aplicaciones"
      PORTUGUESE -> "Todos apps"
      FRENCH -> "Toutes les applications"
      ITALIAN -> "Tutte le App"
      GERMAN -> "Alle Apps"
      RUSSIAN -> "Все"
      MANDARIN -> "所有APP"
      JAPANESE -> "すべてのアプリ"
      KOREAN -> "모든 앱"
    }

  /**
   * The lower-case variant of goalStreak; the suffix 2 is the only difference in the name.
   */
  val goalStreak2: String
    get() = when (currentLanguage) {
      ENGLISH -> "Goal streak"
      SPANISH -> "Racha de objetivos"
      PORTUGUESE -> "Metas Consecutivas"
      FRENCH -> "Objectif atteint d'affilée"
      ITALIAN -> "Obiettivi raggiunti "
      GERMAN -> "Ziel in Folge erreicht"
      RUSSIAN -> "Подряд достигнутые цели"
      MANDARIN -> "目標連續達成次數"
      JAPANESE -> "達成した連続練習日数"
      KOREAN -> "목표 연속 달성"
    }

  /**
   * Worked example: with ENGLISH current this gives "Practice Settings", while settings gives
   * "Settings".
   */
  val practiceSettings: String
    get() = when (currentLanguage) {
      ENGLISH -> "Practice Settings"
      SPANISH -> "Configuración de la práctica"
      PORTUGUESE -> "Configurações de prática"
      FRENCH -> "Paramètres de pratique"
      ITALIAN -> "Impostazioni di pratica"
      GERMAN -> "Praxiseinstellungen"
      RUSSIAN -> "Настройки Практики"
      MANDARIN -> "練習設置"
      JAPANESE -> "練習の設定"
      KOREAN -> "수련 설정"
    }

  /**
   * Retry label. Nothing is retried here; this only supplies the text.
   */
  val tryAgain: String
    get() = when (currentLanguage) {
      ENGLISH -> "Try Again"
      SPANISH -> "Inténtalo de nuevo"
      PORTUGUESE -> "Tente Novamente"
      FRENCH -> "Réessayer"
      ITALIAN -> "Riprova"
      GERMAN -> "Versuch es nochmal"
      RUSSIAN -> "Попробуйте снова"
      MANDARIN -> "重試"
      JAPANESE -> "再試行する"
      KOREAN -> "다시 하기"
    }

  /**
   * Paired with autoRenewOn. Each is a fixed label, and neither reads the real renewal state, so
   * the caller must pick the one that matches.
   */
  val autoRenewOff: String
    get() = when (currentLanguage) {
      ENGLISH -> "Auto-Renew Off"
      SPANISH -> "Renovación automática desactivada"
      PORTUGUESE -> "Renovação automática desativada"
      FRENCH -> "Renouvellement automatique désactivé"
      ITALIAN -> "Rinnovo automatico disattivato"
      GERMAN -> "Automat. Verlängerung aus"
      RUSSIAN -> "Автообновление отключено"
      MANDARIN -> "關閉自動續訂"
      JAPANESE -> "自動更新オフ"
      KOREAN -> "자동 갱신 해제하기"
    }

  /**
   * In PORTUGUESE, MANDARIN and JAPANESE this gives the same text as back, from separate members.
   */
  val goBack: String
    get() = when (currentLanguage) {
      ENGLISH -> "Go Back"
      SPANISH -> "Volver"
      PORTUGUESE -> "Voltar"
      FRENCH -> "Précédent"
      ITALIAN -> "Torna indietro"
      GERMAN -> "Geh zurück"
      RUSSIAN -> "Вернуться"
      MANDARIN -> "返回"
      JAPANESE -> "戻る"
      KOREAN -> "돌아가기"
    }

  /**
   * A streak caption. goalStreak and goalStreak2 are the goal-based captions, worded separately.
   */
  val practiceStreak: String
    get() = when (currentLanguage) {
      ENGLISH -> "Practice streak"
      SPANISH -> "Prácticas seguidas"
      PORTUGUESE -> "Práticas consecutivas"
      FRENCH -> "Nbre de pratiques effectuées d'affilée"
      ITALIAN -> "Pratiche consecutive"
      GERMAN -> "Übungstage in Folge"
      RUSSIAN -> "Подряд выполненные практики"
      MANDARIN -> "連續練習次數"
      JAPANESE -> "連続練習日数"
      KOREAN -> "연속 수련 성과"
    }

  /**
   * The failure text for adding a shared practice to favorites. The success text is
   * practiceAddedToFavoritesMessage.
   */
  val favoriteAddFailedMessage: String
    get() = when (currentLanguage) {
      ENGLISH -> "Uh oh! We weren't able to add this shared practice to your favorites."
      SPANISH -> "¡Oh, oh! No hemos podido agregar esta práctica a tus favoritos."
      PORTUGUESE -> "Oh! Não foi possível adicionar esta prática compartilhada aos seus favoritos."
      FRENCH -> "Oups! Nous n'avons pas pu ajouter cette pratique partagée à vos favoris."
      ITALIAN -> "Ups! Non è stato possibile aggiungere questa pratica condivisa ai tuoi preferiti."
      GERMAN -> "Oh je! Wir konnten diese geteilte Praxis nicht zu deinen Favoriten hinzufügen.\n\n"
      RUSSIAN -> "Ой! Мы не смогли добавить практику, которой вы поделились, в избранное."
      MANDARIN -> "誒，我們未能將此共享練習添加至收藏夾哦。"
      JAPANESE -> "この共有された練習をお気に入りに追加できませんでした。"
      KOREAN -> "앗! 이 수련을 즐겨찾기에 추가할 수 없습니다."
    }

  val autoRenewOn: String
    get() = when (currentLanguage) {
      // Worked example: with ENGLISH current this gives "Auto-Renew On", and autoRenewOff gives
      // "Auto-Renew Off".
      ENGLISH -> "Auto-Renew On"
      SPANISH -> "Renovación automática activada"
      PORTUGUESE -> "Renovação Automática"
      FRENCH -> "Renouvellement automatique activé"
      ITALIAN -> "Rinnovo automatico attivo"
      GERMAN -> "Automatische Verlängerung ist aktiviert"
      RUSSIAN -> "Автообновление включено"
      MANDARIN -> "自動續訂已開啟"
      JAPANESE -> "自動更新をオンにする"
      KOREAN -> "자동갱신 설정"
    }

  val healthDisclaimerTitle: String
    get() = when (currentLanguage) {
      // Title for the disclaimer property further down; the two are chosen independently by
      // language.
      ENGLISH -> "Health Disclaimer and Warning"
      SPANISH -> "Aviso Legal y Advertencia de Salud"
      PORTUGUESE -> "Aviso Legal de Saúde e Alerta"
      FRENCH -> "Clauses de non-responsabilité et mises en garde sur votre santé"
      ITALIAN -> "Disclaimer e avvertenze sulla salute"
      GERMAN -> "Haftungsausschluss und Warnung"
      RUSSIAN -> "Отказ от Медицинской Ответственности и Предупреждение"
      MANDARIN -> "健康免責聲明及警告"
      JAPANESE -> "健康に関する免責事項と警告"
      KOREAN -> "건강 면책 및 경고"
    }

  val prenatalYoga: String
    get() = when (currentLanguage) {
      // In MANDARIN this gives the same text as prenatal; elsewhere prenatal is the shorter
      // adjective.
      ENGLISH -> "Prenatal Yoga"
      SPANISH -> "Yoga Prenatal"
      PORTUGUESE -> "Yoga pré-natal"
      FRENCH -> "Yoga prénatal"
      ITALIAN -> "Yoga Prenatale"
      GERMAN -> "Schwangerschaftsyoga"
      RUSSIAN -> "Пренатальная Йога"
      MANDARIN -> "孕期瑜伽"
      JAPANESE -> "マタニティヨガ"
      KOREAN -> "임산부 요가"
    }

  val linkedPracticeNotAssociatedMessage: String
    get() = when (currentLanguage) {
      // Message for a linked practice that does not belong to the account. The check behind it is
      // not made here.
      ENGLISH -> "The linked practice is not associated with this account"
      SPANISH -> "La práctica vinculada no está asociada a esta cuenta"
      PORTUGUESE -> "A prática relacionada não está associada com esta conta"
      FRENCH -> "La pratique liée n'est pas associée à ce compte"
      ITALIAN -> "La pratica nel collegamento non è associata a questo account"
      GERMAN -> "Die verlinkte Übung ist nicht mit diesem Account verknüpft"
      RUSSIAN -> "Связанная практика не связана с этим аккаунтом"
      MANDARIN -> "此練習和本賬號並無關聯"
      JAPANESE -> "リンクされた練習を開くことができません"
      KOREAN -> "링크된 수련은 이 계정과 연동되어 있지 않습니다."
    }

  val back: String
    get() = when (currentLanguage) {
      // Worked example: with KOREAN current this gives "뒤로 가기", while goBack gives "돌아가기".
      ENGLISH -> "Back"
      SPANISH -> "Atrás"
      PORTUGUESE -> "Voltar"
      FRENCH -> "Retour"
      ITALIAN -> "Indietro"
      GERMAN -> "Zurück"
      RUSSIAN -> "Назад"
      MANDARIN -> "返回"
      JAPANESE -> "戻る"
      KOREAN -> "뒤로 가기"
    }

    // Health and fitness disclaimer in the current language.
    val disclaimer: String get() =
        when (getCurrentLanguage()) {
            // Each branch is a single String built by joining many literals with +. The trailing
            // space in each piece is what separates words at the joins, so removing one runs two
            // words together.
            Language.ENGLISH -> "* Acme Wellness Ltd. offers health and fitness information designed for education purposes " +
                    "only. You should not rely on the information in any Application made by Acme Wellness Ltd. (including but " +
                    "not limited to desktop, mobile, and device Applications, website, blogs, and any social media pages " +
                    "maintained by Acme Wellness Ltd. or Down Dog) as a substitute for professional medical advice, diagnosis, " +
                    "or treatment. We do not in any way guarantee or warrant the accuracy, completeness, or usefulness of " +
                    "any content found in any Application. The use of any information provided on this or any other " +
                    "Application made by Acme Wellness Ltd. is solely at your own risk. We assume no responsibility for " +
                    "injuries suffered while practicing these techniques and Acme Wellness Ltd. shall not be held liable for " +
                    "any damages, circumstances, conditions or injuries that may occur, directly or indirectly, from " +
                    "engaging in any activities or ideas presented in any Application made by Acme Wellness Ltd. Practicing " +
                    "yoga carries risk of injury. We do not recommend yoga exercises without appropriate supervision if you " +
                    "are pregnant or under 18 years of age. By using any Application, you accept all responsibility for your " +
                    "health and any resultant injury or mishap that may affect your well-being or health and/or your baby’s " +
                    "well-being or health in any way. Consult with your physician or health care provider before starting " +
                    "any fitness program, or if you have any questions or concerns about your health. Do not start a " +
                    "fitness program if your physician or healthcare provider advises against it. If you experience " +
                    "faintness, dizziness, pain or shortness of breath at any time while exercising, you should stop " +
                    "immediately and seek immediate medical attention. "

            // Several French pieces break inside a name or phrase, so the pieces must stay in this
            // order when edited.
            Language.FRENCH -> "* Acme Wellness Ltd. offre des informations sur la santé et la forme physique conçues " +
                    "uniquement à des fins éducatives. Vous ne devez pas vous fier aux informations contenues dans toute " +
                    "application de Acme Wellness Ltd. (y compris, mais sans s'y limiter, les applications de bureau, mobiles " +
                    "et d'appareils, le site Web, les blogs et pages de médias sociaux gérés par Acme Wellness Ltd. ou Down " +
                    "Dog) comme substitut à un avis médical professionnel, diagnostic ou traitement. Nous ne garantissons " +
                    "en aucun cas l'exactitude, l'exhaustivité ou la pertinence du contenu trouvé dans une application. " +
                    "L'utilisation de toute information fournie par une application de Acme Wellness Ltd. se fait uniquement à " +
                    "vos propres risques. Acme Wellness Ltd. ne sera pas tenu responsable des dommages, circonstances, " +
                    "conditions ou blessures qui pourraient survenir, directement ou indirectement, lors de la pratique " +
                    "d'activités ou des idées présentées dans les applications de Acme Wellness Ltd. La pratique du yoga " +
                    "comporte des risques de blessures. Nous ne recommandons pas la pratique du yoga sans supervision " +
                    "appropriée si vous êtes enceinte ou si vous avez moins de 18 ans. En utilisant une de nos " +
                    "applications, vous assumez toute responsabilité pour votre santé et toute blessure ou incident en " +
                    "résultant qui pourrait affecter votre bien-être ou votre santé et/ou le bien-être ou la santé de votre " +
                    "bébé de quelque manière que ce soit. Consultez votre médecin ou votre professionnel de santé avant de " +
                    "commencer un programme de fitness ou si vous avez des questions/préoccupations concernant votre santé. " +
                    "Ne démarrez pas un programme de fitness si votre médecin ou professionnel de la santé vous le " +
                    "déconseille. Si vous ressentez un malaise, des étourdissements, une douleur ou un essoufflement à tout " +
                    "moment pendant l'exercice, arrêtez immédiatement et consultez toute de suite un médecin."

            // ${"\n"} is a template holding a newline literal, the same as writing \n, so this
            // text contains line breaks. A view showing it must allow multiple lines.
            Language.GERMAN -> "* Acme Wellness Ltd. bietet Gesundheits- und Fitnessinformationen, die ausschließlich zur " +
                    "Bildungszwecke bestimmt sind. Informationen in Anwendungen von Acme Wellness Ltd. (einschließlich, " +
                    "aber nicht beschränkt auf Desktop-, Mobil- und Geräteanwendungen, Websites, Blogs und Social-Media-Seiten, " +
                    "die von Acme Wellness Ltd. oder Down Dog App verwaltet werden) dürfen nicht als Ersatz für professionelle " +
                    "medizinische Beratung, Diagnose oder Behandlung genutzt werden. Acme Wellness Ltd. garantiert in keiner Weise die " +
                    "Richtigkeit, Vollständigkeit oder Nützlichkeit von Inhalten, die in einer Anwendung enthalten sind. " +
                    "Die Verwendung von Informationen in dieser Anwendung oder einer anderen Anwendung von Acme Wellness Ltd. " +
                    "erfolgt ausschließlich auf eigenes Risiko. Wir übernehmen keine Verantwortung für Verletzungen, die " +
                    "beim Üben dieser Techniken auftreten, und Acme Wellness Ltd. haftet nicht für Schäden, Umstände, Bedingungen oder Verletzungen, " +
                    "die direkt oder indirekt durch die Ausübung von Aktivitäten oder Ideen entstehen, die in dieser oder einer anderen Anwendung von " +
                    "Acme Wellness Ltd präsentiert werden. Das Üben von Yoga birgt Verletzungsgefahr. Wenn du schwanger oder jünger als 18 bist, empfehlen wir nur unter entsprechender Aufsicht zu üben. " +
                    "Indem du die Anwendungen, die von Acme Wellness Ltd. erstellt wurden, benutzt, übernimmst du jegliche Verantwortung für deine Gesundheit " +
                    "und alle aus der Nutzung resultierenden Verletzungen oder Missgeschicke, die dein Wohlbefinden oder Gesundheit und / oder das Wohlbefinden oder die Gesundheit " +
                    "deines Babys in irgendeiner Weise beeinträchtigen können. Solltest du Bedenken oder Fragen zu deiner Gesundheit haben, wende dich an einen Arzt oder eine medizinische Fachkraft. " +
                    "Bevor du ein Fitnessprogramm beginnst, solltest du einen Arzt oder eine andere medizinische Fachkraft konsultieren.${"\n"}" +
                    "Beginne kein Fitnessprogramm, wenn dein Arzt oder ein anderer Gesundheitsdienstleister dir davon abrät. " +
                    "Solltest du während des Trainings zu irgendeinem Zeitpunkt Ohnmacht, Schwindel, Schmerzen oder Atemnot verspüren, " +
                    "höre sofort auf und suche sofort einen Arzt auf.\n"

            Language.ITALIAN -> "* Acme Wellness Ltd. offre informazioni sulla salute e sul fitness progettate esclusivamente " +
                    "a scopo educativo. Non devi fare affidamento sulle informazioni contenute in qualsiasi Applicazione " +
                    "presentata da Acme Wellness Ltd. (incluso ma non limitato a Applicazioni desktop, mobili e per dispositivi, " +
                    "siti Web, blog e qualsiasi pagina di social media gestita da Acme Wellness Ltd. o Down Dog) come un " +
                    "sostituto per consulenza medica professionale, diagnosi o trattamento. Non garantiamo in alcun modo " +
                    "l'accuratezza, la completezza o l'utilità di qualsiasi contenuto trovato in qualsiasi Applicazione. " +
                    "L'uso di qualsiasi informazione fornita su questa o qualsiasi altra Applicazione fatta da Acme Wellness " +
                    "Ltd. è esclusivamente a proprio rischio. Non ci assumiamo alcuna responsabilità per gli infortuni subiti " +
                    "durante la pratica di queste tecniche e Acme Wellness Ltd. non sarà ritenuta responsabile per eventuali " +
                    "danni, circostanze, condizioni o lesioni che possono verificarsi, direttamente o indirettamente, " +
                    "dall'impegnarsi in attività o idee presentate in qualsiasi Applicazione  di Acme Wellness Ltd. " +
                    "La pratica dello yoga comporta rischio di infortunio. Non consigliamo esercizi di yoga senza un'adeguata " +
                    "supervisione in caso di gravidanza o in età inferiore ai 18 anni. Utilizzando qualsiasi Applicazione, " +
                    "accetti tutte le responsabilità per la tua salute e per eventuali infortuni o incidenti risultanti che " +
                    "potrebbero influire sul tuo benessere o salute e / o sul benessere o sulla salute del tuo bambino in " +
                    "alcun modo. Consultare il proprio medico o operatore sanitario prima di iniziare qualsiasi programma " +
                    "di fitness o se si hanno domande o dubbi sulla propria salute. Non avviare un programma di fitness se il " +
                    "medico o l'operatore sanitario lo sconsiglia. Se si verificano svenimento, vertigini, dolore o mancanza " +
                    "di respiro in qualsiasi momento durante l'esercizio, è necessario interrompere immediatamente e " +
                    "consultare immediatamente un medico."

            // The Japanese pieces have no spaces at their joins, as the script does not separate
            // words that way; they join directly.
            Language.JAPANESE -> "* Acme Wellness Ltd.は、教育目的でのみに設計された健康とフィットネスの情報を提供しています。" +
                    "Acme Wellness Ltd.が作成したアプリケーション（デスクトップ、モバイル、デバイスのアプリケーション、" +
                    "ウェブサイト、ブログ、およびAcme Wellness Ltd.またはDown Dog アプリが管理するソーシャルメディアページを" +
                    "含みますが、これらに限定されません）の情報に、専門的な医療アドバイス、診断、または治療の代わりとして" +
                    "依存しないでください。私たちは、どのアプリケーションにおいても、コンテンツの正確性、完全性、または" +
                    "有用性において一切保証いたしません。このアプリケーションまたはAcme Wellness Ltd.によって作成された" +
                    "他のアプリケーションで提供される情報の使用は、ご自身の責任で行ってください。Acme Wellness Ltd.は、" +
                    "このアプリケーションや、Acme Wellness Ltd.が作成した他のアプリケーションによって、直接的または間接的に" +
                    "発生する可能性のある損害、状況、状態または怪我に対して一切の責任を負いません。ヨガの練習は怪我のリスクを伴います。" +
                    "妊娠中または18歳未満の場合、適切な監督なしのヨガの練習は推奨しません。 " +
                    "Acme Wellness Ltd.によって作成されたアプリケーションを使用することにより、あなたは自身の健康と、あなた、もしくは胎児の健康に影響を与える可能性のある怪我や事故に全ての責任を負います。" +
                    "フィットネスプログラムを開始する前、または健康について懸念や質問がある場合は、医師または医療専門家に相談してください。" +
                    "医師または他の医療専門家に必ず相談してください。" +
                    "医師または医療関係者からの許可がない場合はフィットネスプログラムを開始しないでください。" +
                    "練習中に失神、めまい、痛み、または息切れを感じた場合はすぐに中断し、直ちに医師の診察を受けてください。"

            // The Korean pieces end with spaces at most joins, like the Latin-script branches.
            Language.KOREAN -> "* Acme Wellness Ltd.는 교육 목적에 한해 설계된 건강 및 피트니스 정보만을 제공합니다. " +
                    "귀하는 Acme Wellness Ltd.의 응용 프로그램 (데스크톱, 모바일 및 장치 응용 프로그램, 웹 사이트, " +
                    "블로그 및 Acme Wellness Ltd. 또는 Down Dog이 관리하는 모든 소셜 미디어 페이지를 포함하되 여기에 한정되지 않음)의 " +
                    "정보를 전문 의료 자문과 진단 또는 치료를 대신하여 의존해서는 안됩니다. 저희는 응용 프로그램의 " +
                    "콘텐츠의 정확성, 완전성과 유용성을 절대 보장하거나 보증하지 않습니다. " +
                    "Acme Wellness Ltd.에서 만든 응용 프로그램과 다른 모든 응용 프로그램에서 제공되는 정보의 사용은 " +
                    "전적으로 사용자 본인의 책임입니다. 우리는 기술을 연습하는 동안 발생한 부상에 대해 책임을 지지 않으며 " +
                    "Acme Wellness Ltd.는 모든 응용 프로그램에서 제안한 활동이나 아이디어로 인해 직간접적으로 발생할 수 있는 " +
                    "피해, 상황, 조건, 부상에 대한 책임을 지지 않습니다. " +
                    "요가 연습에는 부상의 위험이 따릅니다. 임신중이거나 18세 미만인 경우 적절한 감독없이 요가 운동을 권장하지 않습니다. " +
                    "귀하께서는 저희의 응용 프로그램을 사용함으로써 귀하의 건강, 그리고 귀하와 아기의 건강과 안위에 영향을 " +
                    "미칠 수 있는 후속적인 부상 또는 사고에 대한 모든 책임은 귀하에게 있음을 수락합니다. " +
                    "피트니스 프로그램을 시작하기 전, 그리고 귀하의 건강에 관한 질문이나 우려가 있는 경우 의사나 " +
                    "전문 의료진과 상담하십시오. 의사나 전문 의료진이 운동을 권하지 않는 경우 피트니스 프로그램을 " +
                    "시작하지 마십시오. 운동 중 언제라도 기절, 현기증, 통증 또는 호흡 곤란이 발생하면 바로 중단하고 " +
                    "의사의 진료를 즉시 받아야 합니다."

            // The Mandarin pieces join with no spaces, like the Japanese branch.
            Language.MANDARIN -> "* Acme Wellness Ltd.提供僅為教育目的而設計的健康和健身信息。任何Acme Wellness Ltd.創建的APP" +
                    "（包含但不只限於台式電腦、手機以及其他設備上的軟件，以及任何由Acme Wellness Ltd.或下犬瑜伽APP管理的網站、博客或社交媒體網頁）" +
                    "中提供的信息皆不可代替專業醫療建議、診斷或治療。Acme Wellness Ltd.並不以任何形式擔保旗下APP中提供的內容完全正確、完整或實用。" +
                    "使用本APP或任何Acme Wellness Ltd.創建的APP中提供的信息而產生的風險由您自行承擔。我們對練習期間遭受的傷害不承擔任何責任，" +
                    "且Acme Wellness Ltd.不對任何旗下APP中呈現的活動或概念所直接或間接引發的損害、情景、狀態或創傷承擔法律責任。" +
                    "瑜伽練習自帶受傷風險。如果您懷孕或未滿18歲，我們不建議您在未經適當監督的情況下進行瑜伽練習。" +
                    "一旦使用Acme Wellness Ltd.出品的任意一款APP，您便為自己的身體狀態和可能對您或嬰兒的健康產生任何影響的損傷或意外自行承擔所有責任。" +
                    "在開始任何健身計劃之前、或如果您對個人健康狀態有任何疑慮或疑問，都請諮詢醫師或專業醫護人員。" +
                    "如果您的醫師或醫護人員提出反對，請勿開始健身計劃。如果運動過程中出現任何暈眩、頭暈、疼痛或呼吸急促時，您應立即停止練習並儘快就醫。"

            // The Portuguese pieces rely on trailing spaces at each join, as in the English
            // branch.
            Language.PORTUGUESE -> "* Acme Wellness Ltd. oferece informações de saúde e fitness projetadas apenas para " +
                    "fins educacionais. Você não deve depender das informações de qualquer Aplicativo feito pela " +
                    "Acme Wellness Ltd. (incluindo, entre outros, aplicativos para computador, celular, tablets, site, " +
                    "blogs e quaisquer páginas de mídia social mantidas pela Acme Wellness Ltd. ou Down Dog) como " +
                    "substituto para aconselhamento, diagnóstico ou tratamento médico profissional. Não garantimos, " +
                    "de forma alguma, a precisão, integridade ou utilidade de qualquer conteúdo encontrado em qualquer " +
                    "Aplicativo. O uso de qualquer informação fornecida em qualquer Aplicativo feito pela Acme Wellness Ltd. " +
                    "é exclusivamente por sua conta e risco. Não assumimos nenhuma responsabilidade pelas lesões " +
                    "sofridas durante a prática dessas técnicas e a Acme Wellness Ltd. não se responsabiliza por quaisquer " +
                    "danos, circunstâncias, condições ou ferimentos que possam ocorrer, direta ou indiretamente, " +
                    "pelo envolvimento em quaisquer atividades ou idéias apresentadas em qualquer Aplicativo feito " +
                    "por Acme Wellness Ltd. Praticar yoga acarreta risco de lesão. Não recomendamos exercícios de yoga " +
                    "sem a supervisão adequada se estiver grávida ou com menos de 18 anos de idade. Ao usar qualquer " +
                    "Aplicativo você aceita toda a responsabilidade por sua saúde e qualquer dano ou acidente " +
                    "resultante que possa afetar o seu bem-estar ou de seu bebê de qualquer forma. Consulte o seu " +
                    "médico ou profissional de saúde antes de iniciar qualquer programa de condicionamento físico ou " +
                    "se tiver alguma dúvida ou preocupação sobre sua saúde. Não inicie um programa de condicionamento " +
                    "físico se o seu médico ou profissional de saúde desaconselhar. Se sentir desmaio, tontura, dor ou " +
                    "falta de ar a qualquer momento durante o exercício, pare imediatamente e procure atendimento médico imediato."

            // The Russian text is split across many pieces; the order and the trailing spaces
            // carry the sentence structure.
            Language.RUSSIAN -> "* Acme Wellness Ltd. предоставляет информацию о здоровье и фитнесе, предназначенную " +
                    "только для образовательных целей. Вам не следует полагаться на информацию в любом Приложении, созданном " +
                    "Acme Wellness Ltd. (включая, но не ограничиваясь приложениями для настольных компьютеров, " +
                    "мобильных телефонов и устройств, веб-сайт, блоги и любые страницы социальных сетей, " +
                    "поддерживаемые Acme Wellness Ltd. или Down Dog App) в качестве замены профессиональной медицинской " +
                    "консультации, диагностики или лечения. Мы никоим образом не гарантирует точность, полноту или " +
                    "полезность любого контента, найденного в любом Приложении. Использование любой информации, " +
                    "предоставленной в этом или в любом другом Приложении, созданном Acme Wellness Ltd., происходит " +
                    "исключительно на ваш собственный риск. Мы не несем никакой ответственности за травмы, полученные " +
                    "при практике этих методов, и Acme Wellness Ltd. не несет ответственности за любой ущерб, " +
                    "обстоятельства, условия или травмы, которые могут возникнуть, прямо или косвенно, " +
                    "в результате занятия любой деятельностью или использования любых идей, представленных в " +
                    "любом Приложении, созданном Acme Wellness Ltd. В практике йоги присутствует риск получения травм. " +
                    "Мы не рекомендуем занятия йогой без надлежащего надсмотра, если вы беременны или если вам " +
                    "нет 18 лет. Используя любое Приложение, вы принимаете на себя всю ответственность за свое " +
                    "здоровье и любые вытекающие из этого травмы или несчастные случаи, которые могут каким-либо " +
                    "образом повлиять на ваше благополучие или здоровье и / или на благополучие или здоровье вашего " +
                    "ребенка. Проконсультируйтесь со своим врачом или поставщиком медицинских услуг перед началом " +
                    "любой фитнес-программы, или если у вас есть любые вопросы или тревоги по поводу вашего здоровья. " +
                    "Не начинайте фитнес-программу, если ваш врач или поставщик медицинских услуг не советует вам. " +
                    "Если вы испытываете обморочное состояние, головокружение, боль или одышку во время тренировок, " +
                    "вам следует немедленно остановиться и обратиться за срочной медицинской помощью."

            // The Spanish branch is last in this when. Its joined value becomes the property's
            // result when SPANISH is current.
            Language.SPANISH -> "* Acme Wellness Ltd. ofrece información sobre salud y estado físico diseñada solo para fines " +
                    "educativos. No deberías contar con la información contenida en ninguna aplicación creada por Acme " +
                    "Wellness Ltd. (incluyendo, entre otras, las aplicaciones para ordenadores, móviles y otros dispositivos, " +
                    "o en las páginas de redes sociales gestionadas por Acme Wellness Ltd. o la aplicación Down Dog) como " +
                    "sustituto de asesoramiento médico profesional, diagnóstico o tratamiento. No podemos garantizar ni asegurar " +
                    "de ninguna manera la exactitud, integridad o utilidad de ningún contenido encontrado en ninguna de nuestras " +
                    "aplicaciones. El uso de cualquier información proporcionada en esta aplicación o en cualquier otra aplicación " +
                    "realizada por Acme Wellness Ltd. es bajo tu propio riesgo. No asumimos ninguna responsabilidad por las lesiones " +
                    "sufridas al practicar estas técnicas y Acme Wellness Ltd. no se hace responsable de los daños, circunstancias, " +
                    "condiciones o lesiones que puedan ocurrir, directa o indirectamente, al participar en cualquier actividad " +
                    "o idea presentada en cualquier aplicación creada por Acme Wellness Ltd. Practicar yoga conlleva riesgo de " +
                    "lesiones. No recomendamos ejercicios de yoga si estás embarazada o eres menor de 18 años sin la supervisión " +
                    "adecuada. Al usar cualquiera de nuestras aplicaciones, aceptas toda la responsabilidad de tu salud y de cualquier " +
                    "lesión o contratiempo resultante que pueda afectar tu bienestar o salud y / o el bienestar o salud de tu " +
                    "bebé, de alguna manera. Debes consultar a tu médico u otro profesional de la salud antes de empezar cualquier " +
                    "programa de acondicionamiento físico. No inicies un programa de ejercicios si tu médico o proveedor de atención " +
                    "médica lo desaconseja. Si experimentas desmayos, mareos, dolor o dificultad para respirar en cualquier " +
                    "momento mientras haces ejercicio, debes detenerte de inmediato y buscar atención médica en seguida."
        }

    /**
     * The label for the language setting is itself chosen by the current language, so after a
     * change it switches on its next read.
     */
    val language: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Language"
            Language.MANDARIN -> "語言"
            Language.JAPANESE -> "言語"
            Language.KOREAN -> "언어"
            Language.SPANISH -> "Idioma"
            Language.GERMAN -> "Sprache"
            Language.ITALIAN -> "Lingua"
            Language.FRENCH -> "Langue"
            Language.PORTUGUESE -> "Idioma"
            Language.RUSSIAN -> "Язык"
        }

    /**
     * Worked example: with ITALIAN current this gives "Qualità video".
     */
    val videoQuality: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Video Quality"
            Language.MANDARIN -> "視頻畫質"
            Language.JAPANESE -> "映像クオリティ"
            Language.KOREAN -> "영상 퀄리티"
            Language.SPANISH -> "Calidad del vídeo"
            Language.GERMAN -> "Videoqualität"
            Language.ITALIAN -> "Qualità video"
            Language.FRENCH -> "Qualité de la vidéo"
            Language.PORTUGUESE -> "Qualidade de vídeo"
            Language.RUSSIAN -> "Качество Видео"
        }

    /**
     * ENGLISH and ITALIAN share "Visuals" in one comma branch, while GERMAN and SPANISH use their
     * word for video instead.
     */
    val visuals: String
        get() = when (currentLanguage) {
            Language.ENGLISH, Language.ITALIAN -> "Visuals"
            Language.MANDARIN -> "屏幕內容"
            Language.JAPANESE -> "ビジュアル"
            Language.KOREAN -> "비주얼"
            Language.SPANISH -> "Vídeo"
            Language.GERMAN -> "Video"
            Language.FRENCH -> "Visuels"
            Language.PORTUGUESE -> "Visuais"
            Language.RUSSIAN -> "Визуальный Контент"
        }

    /**
     * Goes with passwordsMustMatch; no comparison is made in this object.
     */
    val confirmPassword: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Confirm Password"
            Language.MANDARIN -> "確認密碼"
            Language.JAPANESE -> "パスワードを確認する"
            Language.KOREAN -> "비밀번호를 확인해주세요"
            Language.SPANISH -> "Confirmar contraseña"
            Language.GERMAN -> "Passwort bestätigen"
            Language.ITALIAN -> "Conferma Password"
            Language.FRENCH -> "Confirmez le mot de passe"
            Language.PORTUGUESE -> "Confirme a Senha"
            Language.RUSSIAN -> "Подтвердите Пароль"
        }

    /**
     * An agreement label. It is resolved separately from any text it is shown with.
     */
    val agreeButton: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "I Agree"
            Language.MANDARIN -> "我同意"
            Language.JAPANESE -> "同意する"
            Language.KOREAN -> "동의합니다"
            Language.SPANISH -> "Estoy de acuerdo"
            Language.GERMAN -> "Ich stimme zu"
            Language.ITALIAN -> "Sono d'accordo"
            Language.FRENCH -> "J'accepte"
            Language.PORTUGUESE -> "Concordo"
            Language.RUSSIAN -> "Согласен(сна)"
        }

    /**
     * The online-only message for changing visuals. offlineVisualTypeMessage is a second text for
     * the same case, with different wording.
     */
    val internetRequiredForVisualsMessage: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Uh oh! You'll need an internet connection to change the visuals for this practice."
            Language.MANDARIN -> "誒，您需要連接網絡才能更改本次練習的屏幕內容。"
            Language.JAPANESE -> "この練習のビジュアルを変更するには、インターネット接続が必要です。"
            Language.KOREAN -> "이런! 수련을 위해 영상을 변경 하시려면 인터넷 연결이 필요합니다."
            Language.SPANISH -> "¡Oh, oh! Necesitas una conexión a internet para cambiar el tipo de vídeo de esta práctica."
            Language.GERMAN -> "Oh oh! Du benötigst eine Internetverbindung, um die Grafik für diese Sequenz zu ändern."
            Language.ITALIAN -> "Uh Oh! Avrai bisogno di una connessione internet per cambiare l'aspetto visivo di questa pratica."
            Language.FRENCH -> "Oups! Vous avez besoin d’une connexion Internet pour modifier le visuel de cette pratique."
            Language.PORTUGUESE -> "Ops! Você precisará de uma conexão com a internet para alterar os recursos visuais dessa prática."
            Language.RUSSIAN -> "О, о! Вам понадобится подключится к Интернету, чтобы изменить видео формат этой практики."
        }

    /**
     * States that removing a favorite also removes its downloaded files. Nothing here deletes
     * anything.
     */
    val removeFromFavoritesMessage: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Removing from Favorites will also remove downloaded files"
            Language.ITALIAN -> "La rimozione dai Preferiti rimuoverà anche i file scaricati"
            Language.FRENCH -> "Supprimer des favoris supprimera également les fichiers téléchargés"
            Language.GERMAN -> "Durch das Entfernen aus den Favoriten werden auch heruntergeladene Dateien entfernt"
            Language.JAPANESE -> "お気に入りから削除すると、ダウンロードしたファイルも削除されます。"
            Language.KOREAN -> "즐겨찾기에서 삭제하시면 다운받기한 목록에서도 삭제됩니다."
            Language.MANDARIN -> "從收藏夾中刪除，意味著緩存文件也會被刪除"
            Language.PORTUGUESE -> "Remover dos Favoritos também removerá os arquivos baixados"
            Language.RUSSIAN -> "Удаление из Избранного также удалит загруженные файлы"
            Language.SPANISH -> "Eliminar de Favoritos también eliminará los archivos descargados"
        }

    /**
     * Asks before removing one practice from history. deleteAllHistoryConfirmation is the version
     * for the whole history.
     */
    val removeFromHistoryConfirmation: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Are you sure you want to remove this practice from your history?"
            Language.ITALIAN -> "Sei sicuro/a di voler rimuovere questa pratica dalla tua cronologia?"
            Language.FRENCH -> "Êtes-vous sûr de vouloir supprimer cette pratique de votre historique?"
            Language.GERMAN -> "Möchtest du diese Praxis wirklich aus deinem Verlauf entfernen?"
            Language.JAPANESE -> "この練習を履歴から削除してもよろしいですか？"
            Language.KOREAN -> "정말 수련을 히스토리에서 삭제 하시겠습니까?"
            Language.MANDARIN -> "您確定要從歷史記錄中刪除此練習嗎？"
            Language.PORTUGUESE -> "Tem certeza que deseja remover esta prática do seu histórico?"
            Language.RUSSIAN -> "Вы уверены, что хотите удалить эту практику из своей истории?"
            Language.SPANISH -> "¿Seguro que quieres eliminar esta práctica de tu historial?"
        }

    /**
     * Worked example: with SPANISH current this gives "Borrar del historial".
     */
    val removeFromHistory: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Remove from History"
            Language.MANDARIN -> "從歷史中刪除"
            Language.JAPANESE -> "履歴から削除"
            Language.KOREAN -> "히스토리에서 삭제하기"
            Language.SPANISH -> "Borrar del historial"
            Language.GERMAN -> "Aus dem Verlauf löschen "
            Language.ITALIAN -> "Rimuovere dalla cronologia"
            Language.FRENCH -> "Supprimer de l'historique"
            Language.PORTUGUESE -> "Remover da história"
            Language.RUSSIAN -> "Удалить из Истории"
        }

    /**
     * The Google counterpart of setPasswordToUnlinkFacebook, worded in parallel in each language.
     */
    val googleUnlinkPasswordMessage: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Set a password to unlink from Google."
            Language.MANDARIN -> "設置密碼以解除與谷歌的賬號關聯。"
            Language.JAPANESE -> "Googleからリンクを解除するパスワードを設定します。"
            Language.KOREAN -> "Google 연동을 해제하시려면 비밀번호를 설정하세요."
            Language.SPANISH -> "Establece una contraseña para desvincular la cuenta de Google."
            Language.GERMAN -> "Lege ein Passwort fest, um die Verknüpfung zu Google aufzuheben."
            Language.ITALIAN -> "Imposta una password per scollegarti da Google."
            Language.FRENCH -> "Définissez un mot de passe pour dissocier Google."
            Language.PORTUGUESE -> "Defina uma senha para desvincular do Google."
            Language.RUSSIAN -> "Установите пароль, чтобы отсоединить от Google."
        }

    /**
     * The confirmation for clearPracticeHistory, stating that the action cannot be undone.
     */
    val deleteAllHistoryConfirmation: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Are you sure you want to delete all practices from your practice history? This action cannot be undone."
            Language.ITALIAN -> "Sei sicuro/a di voler eliminare tutte le pratiche dalla tua cronologia?  Questa azione non può essere annullata."
            Language.FRENCH -> "Êtes-vous sûr de vouloir supprimer toutes les séances de votre historique ? Cette action ne peut pas être annulée."
            Language.GERMAN -> "Möchtest du wirklich alle Übungen aus dem Übungsverlauf löschen? Diese Aktion kann nicht rückgängig gemacht werden."
            Language.JAPANESE -> "練習履歴からすべての練習を削除してもよろしいですか？この操作は元に戻せません。"
            Language.KOREAN -> "히스토리에서 모든 수련을 삭제 하시겠습니까? 이 작업은 되돌릴 수 없습니다."
            Language.MANDARIN -> "您確認要刪除練習歷史記錄中的所有練習嗎？此操作無法撤銷。"
            Language.PORTUGUESE -> "Tem certeza de que deseja excluir todas as práticas do seu histórico de práticas? Essa ação não pode ser desfeita."
            Language.RUSSIAN -> "Вы уверены, что хотите удалить все практики из своей истории тренировок? Это действие не может быть отменено."
            Language.SPANISH -> "¿Estás seguro/a de que deseas eliminar todas las prácticas de tu historial de prácticas? Esta acción no se podrá deshacer."
        }

    /**
     * Toggle label. The visibility setting is not stored here.
     */
    val keepTimelineVisible: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Keep timeline visible"
            Language.ITALIAN -> "Mantieni visibile la cronologia"
            Language.FRENCH -> "Barre de lecture visible"
            Language.GERMAN -> "Halte Zeitleiste sichtbar"
            Language.JAPANESE -> "タイムラインが見えるようにする"
            Language.KOREAN -> "수련중 타임라인 표시하기"
            Language.MANDARIN -> "顯示時間軸"
            Language.PORTUGUESE -> "Manter Tempo Visível"
            Language.RUSSIAN -> "Показать временную шкалу"
            Language.SPANISH -> "Ver la línea de tiempo"
        }

    /**
     * Button label. resumePracticePrompt is the question form of the same offer.
     */
    val resumePractice: String
        get() = when (currentLanguage) {
            Language.ENGLISH -> "Resume Practice"
            Language.MANDARIN -> "回到練習"
            Language.JAPANESE -> "練習を再開する"
            Language.KOREAN -> "수련 다시 시작하기"
            Language.SPANISH -> "Reanudar práctica"
            Language.GERMAN -> "Praxis fortsetzen"
            Language.ITALIAN -> "Continua la pratica"
            Language.FRENCH -> "Reprendre la pratique"
            Language.PORTUGUESE -> "Continuar a Prática"
            Language.RUSSIAN -> "Возобновить Практику"
        }

    /**
     * Another offline text for changing visuals, worded to fit the shared offline opening.
     */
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

    /**
     * The Apple Health counterpart of fitLoggingEnabledMessage, built the same way.
     */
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

    /**
     * A title only. The login error's detail comes from other members or from the caller.
     */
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

    /**
     * Worked example: with FRENCH current this gives "Voulez-vous reprendre votre pratique
     * précédente?".
     */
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

    /**
     * Worked example: with MANDARIN current this gives "人聲"; with ENGLISH, "Voice".
     */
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

    // Localized string getters for prenatal, unknown device, barre, HIIT, privacy policy, social account
    // unlinking, workouts, promo emails, cancel, Instagram, favorites and validation messages.
    val prenatal: String get() = when (currentLanguage) {
        // The branch order here starts from RUSSIAN, and ENGLISH and SPANISH share the last
        // branch.
        Language.RUSSIAN -> "Пренатальная "
        Language.PORTUGUESE -> "Pré-natal"
        Language.ITALIAN -> "Prenatale"
        Language.GERMAN -> "Pränatal"
        Language.FRENCH -> "Prénatal"
        Language.KOREAN -> "산전"
        Language.MANDARIN -> "孕期瑜伽"
        Language.JAPANESE -> "マタニティ"
        Language.ENGLISH, Language.SPANISH -> "Prenatal"
    }

    /**
     * Worked example: with GERMAN current this gives "unbekanntes Gerät". castingToMessage takes
     * any device name as its argument.
     */
    val unknownDevice: String get() = when (currentLanguage) {
        Language.FRENCH -> "périphérique inconnu"
        Language.GERMAN -> "unbekanntes Gerät"
        Language.SPANISH -> "dispositivo desconocido"
        Language.PORTUGUESE -> "dispositivo desconhecido"
        Language.ITALIAN -> "dispositivo sconosciuto"
        Language.JAPANESE -> "不明なデバイス"
        Language.KOREAN -> "알 수 없는 장치"
        Language.MANDARIN -> "未知設備"
        Language.RUSSIAN -> "Неизвестное Устройство"
        Language.ENGLISH -> "unknown device"
    }

    /**
     * Seven languages share "Barre" in one comma branch. Only JAPANESE, KOREAN and MANDARIN have
     * their own text.
     */
    val barre: String get() = when (currentLanguage) {
        Language.FRENCH,
        Language.PORTUGUESE,
        Language.ITALIAN,
        Language.RUSSIAN,
        Language.SPANISH,
        Language.GERMAN,
        Language.ENGLISH -> "Barre"
        Language.JAPANESE -> "バレエ"
        Language.KOREAN -> "Barre (발레핏)"
        Language.MANDARIN -> "扶桿健身Barre"
    }

    /**
     * Seven languages, JAPANESE among them, share "HIIT". RUSSIAN, KOREAN and MANDARIN each have
     * their own text.
     */
    val hiit: String get() = when (currentLanguage) {
        Language.RUSSIAN -> "ВИИТ"
        Language.JAPANESE,
        Language.SPANISH,
        Language.GERMAN,
        Language.ITALIAN,
        Language.FRENCH,
        Language.PORTUGUESE,
        Language.ENGLISH -> "HIIT"
        Language.KOREAN -> "HIIT (고강도인터벌트레이닝)"
        Language.MANDARIN -> "高強度間歇訓練HIIT"
    }

    /**
     * Worked example: with ITALIAN current this gives "politica sulla riservatezza".
     */
    val privacyPolicy: String get() = when (currentLanguage) {
        Language.RUSSIAN -> "Политика Конфиденциальности"
        Language.PORTUGUESE -> "Política de Privacidade"
        Language.ITALIAN -> "politica sulla riservatezza"
        Language.GERMAN -> "Datenschutz-Bestimmungen"
        Language.FRENCH -> "Politique de confidentialité"
        Language.KOREAN -> "개인 정보 정책"
        Language.MANDARIN -> "隱私政策"
        Language.JAPANESE -> "プライバシーポリシー"
        Language.SPANISH -> "Política de Privacidad"
        Language.ENGLISH -> "Privacy Policy"
    }

    /**
     * The Facebook counterpart of googleUnlinkPasswordMessage.
     */
    val setPasswordToUnlinkFacebook: String get() = when (currentLanguage) {
        Language.RUSSIAN -> "Установите пароль, чтобы отсоединить от Facebook."
        Language.PORTUGUESE -> "Defina uma senha para desvincular do Facebook."
        Language.ITALIAN -> "Imposta una password per scollegarti da Facebook."
        Language.GERMAN -> "Lege ein Passwort fest, um die Verbindung zu Facebook zu trennen."
        Language.FRENCH -> "Définissez un mot de passe pour dissocier Facebook."
        Language.KOREAN -> "Facebook 연동을 해제하시려면 비밀번호를 설정하세요."
        Language.MANDARIN -> "設置密碼以解除與Facebook的賬號關聯。"
        Language.JAPANESE -> "Facebookからリンクを解除するパスワードを設定します。"
        Language.SPANISH -> "Establece una contraseña para desvincular la cuenta de Facebook."
        Language.ENGLISH -> "Set a password to unlink from Facebook."
    }

    /**
     * PORTUGUESE and SPANISH share "Cancelar" in one comma branch.
     */
    val cancel: String get() = when (currentLanguage) {
        Language.RUSSIAN -> "Отменить"
        Language.PORTUGUESE, Language.SPANISH -> "Cancelar"
        Language.ITALIAN -> "Annulla"
        Language.GERMAN -> "Abbrechen"
        Language.FRENCH -> "Annuler"
        Language.KOREAN -> "취소"
        Language.MANDARIN -> "取消"
        Language.JAPANESE -> "キャンセル"
        Language.ENGLISH -> "Cancel"
    }

    /**
     * Action label. removeFromFavoritesMessage warns that downloaded files go with it.
     */
    val removeFromFavorites: String get() = when (currentLanguage) {
        Language.RUSSIAN -> "Удалить из Избранного"
        Language.PORTUGUESE -> "Remover dos favoritos"
        Language.ITALIAN -> "Rimuovi dai preferiti"
        Language.GERMAN -> "Aus Favoriten entfernen"
        Language.FRENCH -> "Retirer des favoris"
        Language.KOREAN -> "즐겨찾기에서 삭제하기"
        Language.MANDARIN -> "從收藏夾中刪除"
        Language.JAPANESE -> "お気に入りから削除"
        Language.SPANISH -> "Eliminar de Favoritos"
        Language.ENGLISH -> "Remove from Favorites"
    }

    /**
     * This text is chosen by the language currentLanguage resolves at read time, which is the old
     * language if the preference has not yet changed.
     */
    val noInternetLanguageChangeMessage: String get() = when (currentLanguage) {
        Language.RUSSIAN -> "О, о! Необходимо подключиться к Интернету, чтобы изменить язык."
        Language.PORTUGUESE -> "Ops! Você precisa estar conectado à internet para mudar seu idioma."
        Language.ITALIAN -> "Uh Oh! Devi essere connesso a Internet per cambiare la lingua."
        Language.GERMAN -> "Oh oh! Du musst mit dem Internet verbunden sein, um deine Sprache ändern zu können."
        Language.FRENCH -> "Oups! Vous devez être connectés à internet pour pouvoir changer la langue."
        Language.KOREAN -> "이런! 언어를 변경 하려면 인터넷에 연결해야 합니다."
        Language.MANDARIN -> "\u8a92，您需要連接網絡才能更改語言。"
        Language.JAPANESE -> "言語を変更するには、インターネットに接続する必要があります。"
        Language.SPANISH -> "¡Oh, oh! Necesitas estar conectado/a a internet para cambiar el idioma."
        Language.ENGLISH -> "Uh oh! You need to be connected to the internet in order to change your language."
    }

    /**
     * Text only; the address check happens outside this object.
     */
    val invalidEmailMessage: String get() = when (currentLanguage) {
        Language.RUSSIAN -> "Адресом электронной почты недействителен. Пожалуйста, попробуйте еще раз."
        Language.PORTUGUESE -> "Isso não parece ser um email válido. Por favor, tente novamente."
        Language.ITALIAN -> "Questo non sembra essere un indirizzo email valido. Per favore riprova."
        Language.GERMAN -> "Das scheint keine gültige E-Mail-Adresse zu sein. Bitte versuche es erneut."
        Language.FRENCH -> "Cela ne semble pas être une adresse email valide. Veuillez réessayer."
        Language.KOREAN -> "이메일 주소가 유효하지 않습니다. 다시 시도하십시오."
        Language.MANDARIN -> "這似乎不是有效的郵箱地址。請再試一次。"
        Language.JAPANESE -> "有効なメールアドレスではないようです。もう一度お試しください。"
        Language.SPANISH -> "La dirección de correo electrónico no es válida. Por favor, inténtalo de nuevo."
        Language.ENGLISH -> "That doesn't appear to be a valid email address. Please try again."
    }
}

/**
 * Declared outside the object as an extension on Strings, so its body can use only Strings' public
 * members, and currentLanguage resolves through the receiver, the one Strings object. Callers
 * write Strings.getUnlinkFromFacebook(). From Java it is a static method of the file's facade
 * class that takes that object as its first argument.
 */
fun Strings.getUnlinkFromFacebook(): String = when (currentLanguage) {
    Language.RUSSIAN -> "Отсоединить от Facebook"
    Language.PORTUGUESE -> "Desvincular do Facebook"
    Language.ITALIAN -> "Scollega da Facebook"
    Language.GERMAN -> "Verbindung zu Facebook trennen"
    Language.FRENCH -> "Dissocier de Facebook"
    Language.KOREAN -> "Facebook 연동 해제하기"
    Language.MANDARIN -> "解除Facebook賬號關聯"
    Language.JAPANESE -> "Facebookからリンク解除"
    Language.SPANISH -> "Desvincular de Facebook"
    Language.ENGLISH -> "Unlink from Facebook"
}

/**
 * GERMAN and ENGLISH share "Barre Workout" in one comma branch at the end.
 */
fun Strings.getBarreWorkout(): String = when (currentLanguage) {
    Language.RUSSIAN -> "Barre Тренировка"
    Language.PORTUGUESE -> "Treino De Barre"
    Language.ITALIAN -> "Barre - Allenamenti"
    Language.FRENCH -> "Programme Barre"
    Language.KOREAN -> "Barre (발레핏) 운동"
    Language.MANDARIN -> "扶桿健身"
    Language.JAPANESE -> "バレエワークアウト"
    Language.SPANISH -> "Entrenamiento de Barre"
    Language.GERMAN,
    Language.ENGLISH -> "Barre Workout"
}

/**
 * An extension like the others here. Each language has its own branch, and GERMAN's text is
 * shorter than the English one.
 */
fun Strings.getIntervalTrainingWorkout(): String = when (currentLanguage) {
    Language.RUSSIAN -> "Интервальная тренировка"
    Language.PORTUGUESE -> "Treinamento com intervalo"
    Language.ITALIAN -> "Allenamenti ad alta intensità'  "
    Language.FRENCH -> "Session d'entraînement par intervalles "
    Language.KOREAN -> "인터벌 트레이닝 운동"
    Language.MANDARIN -> "間歇訓練健身"
    Language.JAPANESE -> "インターバルトレーニングワークアウト"
    Language.SPANISH -> "Entrenamiento de intervalos"
    Language.GERMAN -> "Intervalltraining"
    Language.ENGLISH -> "Interval Training Workout"
}

/**
 * Worked example: with FRENCH current, Strings.getReceivePromoEmails() gives "Recevoir emails
 * promo".
 */
fun Strings.getReceivePromoEmails(): String = when (currentLanguage) {
    Language.RUSSIAN -> "Получать промо-письма"
    Language.PORTUGUESE -> "Receba e-mails promocionais"
    Language.ITALIAN -> "Ricevi e-mail promozionali"
    Language.GERMAN -> "Erhalte Werbe-E-Mails"
    Language.FRENCH -> "Recevoir emails promo"
    Language.KOREAN -> "프로모션 이메일 수신하기"
    Language.MANDARIN -> "接收推廣郵件"
    Language.JAPANESE -> "プロモーションメールを受け取る"
    Language.SPANISH -> "Recibir correos electrónicos promocionales"
    Language.ENGLISH -> "Receive Promo Emails"
}

/**
 * Nine languages share "Instagram" in one comma branch, so only KOREAN has its own text.
 */
fun Strings.getInstagram(): String = when (currentLanguage) {
    Language.KOREAN -> "인스타그램"
    Language.JAPANESE,
    Language.FRENCH,
    Language.GERMAN,
    Language.RUSSIAN,
    Language.SPANISH,
    Language.PORTUGUESE,
    Language.MANDARIN,
    Language.ITALIAN,
    Language.ENGLISH -> "Instagram"
}

/**
 * The Google counterpart of getUnlinkFromFacebook, declared the same way as an extension on
 * Strings.
 */
fun Strings.getUnlinkFromGoogle(): String = when (currentLanguage) {
    Language.RUSSIAN -> "Отключить от Google"
    Language.PORTUGUESE -> "Desvincular do Google"
    Language.ITALIAN -> "Scollega da Google"
    Language.GERMAN -> "Verknüpfung zu Google aufheben"
    Language.FRENCH -> "Dissocier de Google"
    Language.KOREAN -> "Google 연동 해제하기"
    Language.MANDARIN -> "解除谷歌賬號關聯"
    Language.JAPANESE -> "Googleからリンク解除"
    Language.SPANISH -> "Desvincular de Google"
    Language.ENGLISH -> "Unlink from Google"
}
