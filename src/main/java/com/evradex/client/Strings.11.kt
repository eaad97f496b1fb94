package com.evradex.client

import com.evradex.client.api.Language.*

object Strings {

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

  val goalStreak: String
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

}
