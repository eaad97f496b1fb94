package com.evradex.client

import com.evradex.client.api.Language.*

object Strings {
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

}
