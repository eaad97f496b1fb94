package com.evradex.client

import com.evradex.client.api.Language

object Strings {
    // Health and fitness disclaimer in the current language.
    fun getDisclaimer(): String =
        when (getCurrentLanguage()) {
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

            Language.MANDARIN -> "* Acme Wellness Ltd.提供僅為教育目的而設計的健康和健身信息。任何Acme Wellness Ltd.創建的APP" +
                    "（包含但不只限於台式電腦、手機以及其他設備上的軟件，以及任何由Acme Wellness Ltd.或下犬瑜伽APP管理的網站、博客或社交媒體網頁）" +
                    "中提供的信息皆不可代替專業醫療建議、診斷或治療。Acme Wellness Ltd.並不以任何形式擔保旗下APP中提供的內容完全正確、完整或實用。" +
                    "使用本APP或任何Acme Wellness Ltd.創建的APP中提供的信息而產生的風險由您自行承擔。我們對練習期間遭受的傷害不承擔任何責任，" +
                    "且Acme Wellness Ltd.不對任何旗下APP中呈現的活動或概念所直接或間接引發的損害、情景、狀態或創傷承擔法律責任。" +
                    "瑜伽練習自帶受傷風險。如果您懷孕或未滿18歲，我們不建議您在未經適當監督的情況下進行瑜伽練習。" +
                    "一旦使用Acme Wellness Ltd.出品的任意一款APP，您便為自己的身體狀態和可能對您或嬰兒的健康產生任何影響的損傷或意外自行承擔所有責任。" +
                    "在開始任何健身計劃之前、或如果您對個人健康狀態有任何疑慮或疑問，都請諮詢醫師或專業醫護人員。" +
                    "如果您的醫師或醫護人員提出反對，請勿開始健身計劃。如果運動過程中出現任何暈眩、頭暈、疼痛或呼吸急促時，您應立即停止練習並儘快就醫。"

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
}
