package com.evradex.client

import com.evradex.client.api.Language

object Strings {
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

    val minutesLabel: String
        get() {
            return when (currentLanguage) {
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
}
