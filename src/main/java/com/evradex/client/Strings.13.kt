package com.evradex.client

import com.evradex.client.api.Language

// Localized string getters for prenatal, unknown device, barre, HIIT, privacy policy, social account
// unlinking, workouts, promo emails, cancel, Instagram, favorites and validation messages.
fun Strings.getPrenatal(): String = when (currentLanguage) {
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

fun Strings.getUnknownDevice(): String = when (currentLanguage) {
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

fun Strings.getBarre(): String = when (currentLanguage) {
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

fun Strings.getHiit(): String = when (currentLanguage) {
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

fun Strings.getPrivacyPolicy(): String = when (currentLanguage) {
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

fun Strings.getSetPasswordToUnlinkFacebook(): String = when (currentLanguage) {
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

fun Strings.getCancel(): String = when (currentLanguage) {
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

fun Strings.getRemoveFromFavorites(): String = when (currentLanguage) {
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

fun Strings.getNoInternetLanguageChangeMessage(): String = when (currentLanguage) {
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

fun Strings.getInvalidEmailMessage(): String = when (currentLanguage) {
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
