package com.evradex.client

import com.evradex.client.api.Language

object Strings {
    val currentLanguage: Language
        get() = settings.profile!!.language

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
}
