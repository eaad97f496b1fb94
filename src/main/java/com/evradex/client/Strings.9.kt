package com.evradex.client

import com.evradex.client.api.Language

object Strings {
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

  fun perMonth() = when (getCurrentLanguage()) {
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

  fun openInText(location: Any) = when (getCurrentLanguage()) {
    Language.ENGLISH -> "Open in $location"
    Language.SPANISH -> "Abrir en $location"
    Language.PORTUGUESE -> "Abrir no $location"
    Language.GERMAN -> "In $location öffnen"
    Language.MANDARIN -> "通過$location打開"
    Language.FRENCH -> "Ouvrir dans $location"
    Language.JAPANESE -> "${location}で開く"
    Language.RUSSIAN -> "Открыть в $location"
    Language.KOREAN -> "$location 열기"
    Language.ITALIAN -> "Apri in $location"
  }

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

  fun perYear() = when (getCurrentLanguage()) {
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

  fun playlistTypeChangeError() = when (getCurrentLanguage()) {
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

  fun termsOfUse() = when (getCurrentLanguage()) {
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

  fun resetPasswordSentMessage(email: Any) = when (getCurrentLanguage()) {
    Language.ENGLISH -> "A link to reset your password has been sent to: $email"
    Language.SPANISH -> "Se ha enviado un enlace para restablecer tu contraseña a: $email"
    Language.PORTUGUESE -> "Um link para redefinir sua senha foi enviado para: $email"
    Language.GERMAN -> "Ein Link zum Zurücksetzen deines Kennworts wurde an folgende Adresse gesendet: $email"
    Language.MANDARIN -> "重置密碼的鏈接已發送至：$email"
    Language.FRENCH -> "Un lien pour réinitialiser votre mot de passe a été envoyé à: $email"
    Language.JAPANESE -> "パスワードをリセットするためのリンクが${email}に送信されました："
    Language.RUSSIAN -> "Ссылка для изменения пароля была отправлена \u200B\u200Bна адрес: $email"
    Language.KOREAN -> "비밀번호 재설정 링크가 $email (으)로 전송되었습니다."
    Language.ITALIAN -> "Un link per reimpostare la tua password è stato inviato a: $email"
  }

  fun addToFavorites() = when (getCurrentLanguage()) {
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

  fun offlineMusicTypeError() = when (getCurrentLanguage()) {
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
}
