/*
 * Translates short text keys into one of fourteen language codes, with every text held in static
 * tables in memory. A language code is first turned into a row index through CODES, and a key into
 * a column index through KEYS. The text is then read from DICTIONARY at that row and column. The
 * tables are parallel arrays with no map between them, so their order is the contract: CODES,
 * NAMES and the DICTIONARY rows must line up by language, and every DICTIONARY row must line up
 * with KEYS by position. The one-argument lookup reads the current language from ClientAuraData on
 * every call, so no language is cached here.
 */
package com.lorritro.auralumina.client.gui;

import com.lorritro.auralumina.client.ClientAuraData;

/**
 * Only static tables and static lookups are declared, with no instance state. A lookup's result
 * therefore depends only on its arguments, plus the ClientAuraData language at the moment of the
 * call for the one-argument form.
 */
public class AuraLang {

    /**
     * The position of each code is its language index. get maps a code to the DICTIONARY row at
     * the same position, so "es" at index 0 selects the first row and "ko" at index 13 the
     * fourteenth. Index 0 also serves as the fallback whenever a code is not found. Matching uses
     * String.equals, so codes are case-sensitive: "EN" or "pt_BR" match nothing and fall back to
     * row 0. To add a language, append its code here, its name to NAMES and its row to DICTIONARY,
     * all at the same index. Inserting in the middle instead shifts every later language onto the
     * wrong row.
     */
    public static final String[] CODES = {
        "es", "en", "hi", "bn", "fr", "ar", "zh", "pt", "id", "ur",
        "ru", "de", "ja", "ko"
    };

    /**
     * Each name is written in its own language's script rather than in the currently selected one.
     * NAMES[i] belongs to CODES[i], and both arrays hold fourteen entries. get never reads this
     * array, so the shared index is the only thing tying a name to its code; reordering one array
     * without the other mislabels languages.
     */
    public static final String[] NAMES = {
        "Español",    // es
        "English",    // en
        "हिन्दी",      // hi
        "বাংলা",      // bn
        "Français",   // fr
        "العربية",     // ar
        "中文",        // zh
        "Português",  // pt
        "Bahasa Indonesia", // id
        "اردو",        // ur
        "Русский",    // ru
        "Deutsch",    // de
        "日本語",      // ja
        "한국어"       // ko
    };

    /**
     * This is the column order for every DICTIONARY row: a key's position here is the index of its
     * text inside each language row. The 37 keys fall into runs: single labels from "none" to
     * "feedback", then control and title keys from "save" to "preset_title", then the two lock_
     * keys, then one info_ key per label from "none" to "feedback" in the same order as the
     * labels. "speed_fx" and "speed_sl" are separate columns even where two languages use the same
     * word for both. Append new keys at the end and add a string at the same position in every
     * row; inserting a key in the middle silently shifts all later texts.
     */
    private static final String[] KEYS = {
        "none", "normal", "altitude", "health", "speed_fx",
        "celestial", "fury", "tension", "cosmic", "jade",
        "aurora", "rainbow", "flash", "feedback",
        "save", "intensity", "speed_sl", "accept",
        "info_title", "colorblind", "preset_title",
        "lock_title", "lock_desc",
        "info_none", "info_normal", "info_altitude",
        "info_health", "info_speed_fx", "info_celestial",
        "info_fury", "info_tension", "info_cosmic",
        "info_jade", "info_aurora", "info_rainbow",
        "info_flash", "info_feedback"
    };

    // 0:es, 1:en, 2:hi, 3:bn, 4:fr, 5:ar, 6:zh, 7:pt, 8:id, 9:ur, 10:ru, 11:de, 12:ja, 13:ko
    private static final String[][] DICTIONARY = {
        // es
        {
            "Ninguno", "Normal", "Altitud", "Salud", "Velocidad",
            "Celestial", "Furia", "Tensión", "Cósmico", "Jade",
            "Aurora", "Arcoíris", "Destello", "Retroalimentación",
            "Guardar", "Intensidad", "Velocidad", "Aceptar",
            "Información de Efectos", "Modo Daltónico", "Perfiles Guardados",
            "🔒 BLOQUEADO POR EL SERVIDOR",
            "Debes cumplir los requisitos de este servidor para desbloquear AuraLumina.",
            "Sin efecto. El aura está completamente desactivada y no emite ningún brillo.",
            "Luz estática constante. Utiliza el color exacto que selecciones manualmente en tu paleta personalizada.",
            "El aura reacciona a tu elevación. Brilla en azul celeste en altas montañas y rojo volcánico en las minas.",
            "Tu indicador vital. Tono verde que cambia a rojo crítico y parpadea con latidos si tu salud baja.",
            "Color fijo en reposo. Al correr a toda velocidad o volar, tu aura estalla en un arcoíris hiper-rápido.",
            "Se sincroniza con el cielo: tonos cálidos al amanecer/atardecer, amarillo de día y azul de noche.",
            "Efecto reactivo de combate. Permanece oculta hasta el instante en que atacas, emitiendo un destello fuego.",
            "Visualiza la carga de tus armas. Mantén pulsado para tensar un arco o tridente y el aura pulsará con energía.",
            "Proyecta energía espacial, alternando lenta y fluidamente entre profundos tonos morados y azules oscuros.",
            "Brillo verde esmeralda con parpadeos bruscos que simulan una energía mística, digital o inestable.",
            "Efecto suave y relajante que ondula a través de tu cuerpo con una mezcla de tonos cian y verdes nórdicos.",
            "Ciclo cromático dinámico. Tu aura fluye ininterrumpidamente a través de todos los colores espectrales.",
            "Parpadea continuamente usando el color que selecciones en tu paleta. Ajusta la velocidad del parpadeo.",
            "Emite un flash blanco al bloquear con escudo y estática negra al recibir daño crítico."
        },
        // en
        {
            "None", "Normal", "Altitude", "Health", "Speed",
            "Celestial", "Fury", "Tension", "Cosmic", "Jade",
            "Aurora", "Rainbow", "Flash", "Feedback",
            "Save", "Intensity", "Speed", "Accept",
            "Effect Information", "Colorblind Mode", "Saved Profiles",
            "🔒 LOCKED BY SERVER",
            "You must meet this server's requirements to unlock AuraLumina.",
            "No effect. The aura is completely disabled and emits no glow.",
            "Constant static light. Uses the exact color you manually select in your custom palette.",
            "The aura reacts to your elevation. Glows sky blue on high mountains and volcanic red in mines.",
            "Your vital indicator. Green tone that changes to critical red and flashes with a heartbeat if your health drops.",
            "Fixed color at rest. When sprinting at full speed or flying, your aura bursts into a hyper-fast rainbow.",
            "Synchronizes with the sky: warm tones at sunrise/sunset, yellow by day, and blue by night.",
            "Reactive combat effect. Remains hidden until the instant you attack, emitting a fiery flash.",
            "Visualizes your weapon's charge. Hold to draw a bow or trident and the aura will pulse with energy.",
            "Projects spatial energy, alternating slowly and fluidly between deep purple and dark blue tones.",
            "Emerald green glow with sudden flashes simulating mystical, digital, or unstable energy.",
            "Soft and relaxing effect that ripples across your body with a mix of cyan and nordic green tones.",
            "Dynamic chromatic cycle. Your aura flows uninterruptedly through all spectral colors.",
            "Flashes continuously using the color you select in your palette. Adjust the flash speed.",
            "Emits a white flash when blocking with a shield and black static when taking critical damage."
        },
        // hi
        {
            "कोई नहीं", "सामान्य", "ऊँचाई", "स्वास्थ्य", "गति",
            "आकाशीय", "क्रोध", "तनाव", "ब्रह्मांडीय", "जेड",
            "अरोरा", "इंद्रधनुष", "चमक", "फीडबैक",
            "सहेजें", "तीव्रता", "गति",
            "स्वीकार करें", "प्रभाव की जानकारी",
            "वर्णांधता मोड", "सहेजे गए प्रोफाइल",
            "🔒 सर्वर द्वारा लॉक किया गया", "AuraLumina को अनलॉक करने के लिए आपको इस सर्वर की आवश्यकताओं को पूरा करना होगा।",
            "कोई प्रभाव नहीं। आभामंडल पूरी तरह से अक्षम है और कोई चमक नहीं छोड़ता।",
            "निरंतर स्थिर प्रकाश। उस सटीक रंग का उपयोग करता है जिसे आप मैन्युअल रूप से अपने कस्टम पैलेट में चुनते हैं।",
            "आभामंडल (औरा) आपकी ऊंचाई के अनुसार प्रतिक्रिया करता है। ऊंचे पहाड़ों पर आसमानी नीला और खदानों में ज्वालामुखीय लाल चमकता है।",
            "आपका महत्वपूर्ण संकेतक। स्वास्थ्य कम होने पर हरा रंग गंभीर लाल में बदल जाता है और दिल की धड़कन की तरह धड़कता है।",
            "आराम करते समय स्थिर रंग। पूरी गति से दौड़ते या उड़ते समय, आपका आभामंडल अत्यधिक तेज़ इंद्रधनुष में बदल जाता है।",
            "आकाश के साथ समन्वित: सूर्योदय/सूर्यास्त पर गर्म स्वर, दिन में पीला और रात में नीला।",
            "प्रतिक्रियाशील युद्ध प्रभाव। हमला करने के क्षण तक छिपा रहता है, फिर आग जैसी चमक छोड़ता है।",
            "आपके हथियारों के चार्ज को दर्शाता है। धनुष या त्रिशूल खींचने के लिए दबाए रखें और आभामंडल ऊर्जा के साथ स्पंदित होगा।",
            "अंतरिक्षीय ऊर्जा को प्रोजेक्ट करता है, जो गहरे बैंगनी और गहरे नीले स्वरों के बीच धीरे-धीरे और सुचारू रूप से बदलता है।",
            "रहस्यमय, डिजिटल या अस्थिर ऊर्जा का अनुकरण करने वाली अचानक चमक के साथ पन्ना हरा प्रकाश।",
            "एक नरम और आरामदेह प्रभाव जो आपके शरीर पर सियान और नॉर्डिक हरे रंग के मिश्रण के साथ लहरता है।",
            "गतिशील रंग चक्र। आपका आभामंडल सभी स्पेक्ट्रल रंगों के माध्यम से निर्बाध रूप से बहता है।",
            "आपके पैलेट में चुने गए रंग का उपयोग करके लगातार झपकता है। झपकने की गति को समायोजित करें।",
            "ढाल से बचाव करते समय एक सफेद चमक और गंभीर क्षति होने पर ब्लैक स्टैटिक छोड़ता है।"
        },
        // bn
        {
            "কোনটি না", "সাধারণ", "উচ্চতা", "স্বাস্থ্য", "গতি",
            "আকাশী", "ক্ষোভ", "টান", "মহাজাগতিক", "জেড",
            "অরোরা", "রংধনু", "ঝলক", "প্রতিক্রিয়া",
            "সংরক্ষণ", "তীব্রতা", "গতি", "গ্রহণ করুন",
            "ইফেক্ট তথ্য", "বর্ণান্ধতা মোড", "সংরক্ষিত প্রোফাইল",
            "🔒 সার্ভার দ্বারা লক করা", "AuraLumina আনলক করতে আপনাকে অবশ্যই এই সার্ভারের প্রয়োজনীয়তা পূরণ করতে হবে।",
            "কোন প্রভাব নেই। আভা সম্পূর্ণ নিষ্ক্রিয় এবং কোন আলো নির্গত করে না।",
            "ধ্রুবক স্থির আলো। আপনার কাস্টম প্যালেটে ম্যানুয়ালি নির্বাচিত সঠিক রঙটি ব্যবহার করে।",
            "আভা আপনার উচ্চতার সাথে প্রতিক্রিয়া দেখায়। উঁচু পাহাড়ে আকাশী নীল এবং খনিতে আগ্নেয়গিরির লালে জ্বলে ওঠে।",
            "আপনার গুরুত্বপূর্ণ সূচক। স্বাস্থ্য কমে গেলে সবুজ আভা গুরুতর লালে পরিবর্তিত হয় এবং হৃদস্পন্দনের মতো ঝলক দেয়।",
            "স্থির অবস্থায় নির্দিষ্ট রঙ। পূর্ণ গতিতে দৌড়ানোর সময় বা উড়ে যাওয়ার সময়, আপনার আভা একটি অতি-দ্রুত রংধনুতে পরিণত হয়।",
            "আকাশের সাথে সিঙ্ক হয়: সূর্যোদয়/সূর্যাস্তে উষ্ণ রং, দিনে হলুদ এবং রাতে নীল।",
            "প্রতিক্রিয়াশীল যুদ্ধের প্রভাব। আপনি আক্রমণ করার মুহূর্ত পর্যন্ত লুকানো থাকে, তারপরে একটি জ্বলন্ত ঝলক নির্গত করে।",
            "আপনার অস্ত্রের চার্জ দৃশ্যমান করে। ধনুক বা ত্রিশূল টানতে ধরে রাখুন এবং আভা শক্তি দিয়ে স্পন্দিত হবে।",
            "স্পেস এনার্জি প্রজেক্ট করে, ধীরে ধীরে এবং মসৃণভাবে গভীর বেগুনি এবং গাঢ় নীল রঙের মধ্যে পরিবর্তিত হয়।",
            "রহস্যময়, ডিজিটাল বা অস্থির শক্তি অনুকরণ করে এমন হঠাৎ ঝলকানি সহ পান্না সবুজ আভা।",
            "সায়ান এবং নর্ডিক সবুজ রঙের মিশ্রণ সহ একটি নরম এবং আরামদায়ক প্রভাব যা আপনার শরীরে ঢেউ খেলে।",
            "ডাইনামিক ক্রোমাটিক সাইকেল। আপনার আভা নিরবচ্ছিন্নভাবে সমস্ত বর্ণালী রঙের মধ্য দিয়ে প্রবাহিত হয়।",
            "আপনার প্যালেটে নির্বাচিত রঙটি ব্যবহার করে অবিচ্ছিন্নভাবে ঝলক দেয়। ঝলকের গতি সামঞ্জস্য করুন।",
            "ঢাল দিয়ে ব্লক করার সময় একটি সাদা ঝলক এবং গুরুতর ক্ষতি হলে কালো স্ট্যাটিক নির্গত করে।"
        },
        // fr
        {
            "Aucun", "Normal", "Altitude", "Santé", "Vitesse",
            "Céleste", "Furie", "Tension", "Cosmique", "Jade",
            "Aurore", "Arc-en-ciel", "Éclat", "Retour",
            "Sauvegarder", "Intensité", "Vitesse", "Accepter",
            "Informations sur les effets", "Mode daltonien", "Profils sauvegardés",
            "🔒 VERROUILLÉ PAR LE SERVEUR",
            "Vous devez remplir les conditions de ce serveur pour débloquer AuraLumina.",
            "Aucun effet. L'aura est complètement désactivée et n'émet aucune lueur.",
            "Lumière statique constante. Utilise la couleur exacte que vous sélectionnez manuellement dans votre palette personnalisée.",
            "L'aura réagit à votre élévation. Brille d'un bleu céleste sur les hautes montagnes et d'un rouge volcanique dans les mines.",
            "Votre indicateur vital. Ton vert qui passe au rouge critique et clignote comme un battement de cœur si votre santé baisse.",
            "Couleur fixe au repos. En courant à pleine vitesse ou en volant, votre aura éclate en un arc-en-ciel hyper-rapide.",
            "Se synchronise avec le ciel : tons chauds à l'aube/au crépuscule, jaune de jour et bleu de nuit.",
            "Effet réactif de combat. Reste caché jusqu'au moment où vous attaquez, émettant un éclat de feu.",
            "Visualise la charge de vos armes. Maintenez enfoncé pour bander un arc ou un trident et l'aura palpitera d'énergie.",
            "Projette une énergie spatiale, alternant lentement et fluidement entre des tons violets profonds et bleus foncés.",
            "Lueur vert émeraude avec des clignotements brusques simulant une énergie mystique, numérique ou instable.",
            "Effet doux et relaxant qui ondule à travers votre corps avec un mélange de tons cyan et vert nordique.",
            "Cycle chromatique dynamique. Votre aura circule sans interruption à travers toutes les couleurs spectrales.",
            "Clignote en continu en utilisant la couleur que vous sélectionnez dans votre palette. Ajustez la vitesse de clignotement.",
            "Émet un flash blanc en bloquant avec un bouclier et de l'électricité statique noire en recevant des dégâts critiques."
        },
        // ar
        {
            "لا شيء", "عادي", "الارتفاع", "الصحة", "السرعة",
            "سماوي", "غضب", "توتر", "كوني", "يشم",
            "شفق قطبي", "قوس قزح", "وميض", "استجابة",
            "حفظ", "الكثافة", "السرعة", "قبول",
            "معلومات التأثيرات", "وضع عمى الألوان", "الملفات المحفوظة",
            "🔒 مقفل من قبل الخادم", "يجب أن تستوفي متطلبات هذا الخادم لفتح AuraLumina.",
            "بدون تأثير. الهالة معطلة تمامًا ولا تصدر أي توهج.",
            "ضوء ثابت ومستمر. يستخدم اللون الدقيق الذي تختاره يدويًا في لوحة الألوان المخصصة لك.",
            "تتفاعل الهالة مع ارتفاعك. تتوهج باللون الأزرق السماوي في الجبال العالية والأحمر البركاني في المناجم.",
            "مؤشرك الحيوي. نغمة خضراء تتغير إلى اللون الأحمر الحرج وتومض مثل نبضات القلب إذا انخفضت صحتك.",
            "لون ثابت أثناء الراحة. عند الركض بأقصى سرعة أو الطيران، تنفجر هالتك في قوس قزح فائق السرعة.",
            "يتزامن مع السماء: نغمات دافئة عند شروق الشمس/غروبها، أصفر في النهار وأزرق في الليل.",
            "تأثير قتالي تفاعلي. يظل مخفيًا حتى لحظة هجومك، حيث يصدر وميضًا ناريًا.",
            "يجسد شحن أسلحتك. استمر في الضغط لسحب قوس أو رمح ثلاثي الشعب وستنبض الهالة بالطاقة.",
            "يعرض طاقة مكانية، متناوبًا ببطء وسلاسة بين درجات اللون الأرجواني العميق والأزرق الداكن.",
            "توهج أخضر زمردي مع ومضات مفاجئة تحاكي طاقة غامضة، رقمية، أو غير مستقرة.",
            "تأثير ناعم ومريح يتموج عبر جسدك بمزيج من درجات اللون السماوي والأخضر الشمالي.",
            "دورة لونية ديناميكية. تتدفق هالتك دون انقطاع عبر جميع ألوان الطيف.",
            "يومض باستمرار باستخدام اللون الذي تختاره في لوحة الألوان الخاصة بك. يمكنك ضبط سرعة الوميض.",
            "يصدر ومضًا أبيض عند الصد بالدرع، وتشويشًا أسود عند تلقي ضرر حرج."
        },
        // zh
        {
            "无", "正常", "海拔", "生命", "速度",
            "天体", "狂怒", "蓄力", "宇宙", "翡翠",
            "极光", "彩虹", "闪烁", "反馈",
            "保存", "强度", "速度", "确定",
            "效果信息", "色盲模式", "已存配置",
            "🔒 被服务器锁定", "你必须满足此服务器的要求才能解锁 AuraLumina。",
            "无效果。光环已完全禁用，不发出任何光芒。",
            "恒定的静态光。使用你在自定义调色板中手动选择的精确颜色。",
            "光环会根据你的海拔产生反应。在高山时闪耀天蓝色，在矿井中呈现火山红色。",
            "你的生命指标。生命值降低时，绿色的光芒会变为危险的红色，并像心跳一样闪烁。",
            "静止时颜色固定。当你全速冲刺或飞行时，你的光环会爆发出超高速的彩虹色彩。",
            "与天空同步：日出和日落时呈现暖色调，白天为黄色，夜晚为蓝色。",
            "战斗反应效果。在攻击的瞬间才会显现，释放出火焰般的闪光。",
            "武器蓄力可视化。长按拉弓或准备三叉戟时，光环会伴随能量脉动。",
            "投射空间能量，在深紫色和暗蓝色之间缓慢而流畅地交替。",
            "翠绿色的光芒伴随剧烈的闪烁，模拟神秘、数字或不稳定的能量。",
            "柔和放松的效果，青色与北欧绿混合的色调在你的身体上荡漾。",
            "动态色彩循环。你的光环不间断地流转于所有光谱颜色之中。",
            "使用调色板中选择的颜色持续闪烁。可调节闪烁速度。",
            "护盾格挡时释放白色闪光，受到致命伤害时释放黑色静电。"
        },
        // pt
        {
            "Nenhum", "Normal", "Altitude", "Saúde", "Velocidade",
            "Celestial", "Fúria", "Tensão", "Cósmico", "Jade",
            "Aurora", "Arco-íris", "Lampejo", "Feedback",
            "Salvar", "Intensidade", "Velocidade", "Aceitar",
            "Informações dos Efeitos", "Modo Daltônico", "Perfis Salvos",
            "🔒 BLOQUEADO PELO SERVIDOR",
            "Você deve cumprir os requisitos deste servidor para desbloquear o AuraLumina.",
            "Nenhum efeito. A aura está completamente desativada e não emite nenhum brilho.",
            "Luz estática constante. Usa a cor exata que você seleciona manualmente em sua paleta personalizada.",
            "A aura reage à sua elevação. Brilha em azul-celeste em altas montanhas e vermelho vulcânico nas minas.",
            "Seu indicador vital. Tom verde que muda para vermelho crítico e pisca como batimentos cardíacos se sua saúde diminuir.",
            "Cor fixa em repouso. Ao correr em velocidade máxima ou voar, sua aura explode em um arco-íris hiper-rápido.",
            "Sincroniza com o céu: tons quentes ao amanhecer/anoitecer, amarelo de dia e azul de noite.",
            "Efeito reativo de combate. Permanece oculto até o instante em que você ataca, emitindo um lampejo de fogo.",
            "Visualiza a carga das suas armas. Segure para puxar um arco ou tridente e a aura pulsará com energia.",
            "Projeta energia espacial, alternando lenta e fluidamente entre tons roxos profundos e azuis escuros.",
            "Brilho verde-esmeralda com piscadas bruscas que simulam uma energia mística, digital ou instável.",
            "Efeito suave e relaxante que ondula pelo seu corpo com uma mistura de tons ciano e verde nórdico.",
            "Ciclo cromático dinâmico. Sua aura flui ininterruptamente por todas as cores espectrais.",
            "Pisca continuamente usando a cor que você selecionar na sua paleta. Ajuste a velocidade da piscada.",
            "Emite um flash branco ao bloquear com escudo e estática negra ao receber dano crítico."
        },
        // id
        {
            "Tidak Ada", "Normal", "Ketinggian", "Kesehatan",
            "Kecepatan", "Celestial", "Amarah", "Ketegangan",
            "Kosmik", "Giok", "Aurora", "Pelangi", "Kilatan",
            "Umpan Balik", "Simpan", "Intensitas", "Kecepatan",
            "Terima", "Informasi Efek", "Mode Buta Warna",
            "Profil Tersimpan", "🔒 DIKUNCI OLEH SERVER",
            "Anda harus memenuhi persyaratan server ini untuk membuka AuraLumina.",
            "Tidak ada efek. Aura dinonaktifkan sepenuhnya dan tidak memancarkan cahaya.",
            "Cahaya statis yang konstan. Menggunakan warna persis yang Anda pilih secara manual di palet kustom Anda.",
            "Aura bereaksi terhadap ketinggian Anda. Bersinar biru langit di pegunungan tinggi dan merah vulkanik di tambang.",
            "Indikator vital Anda. Nada hijau yang berubah menjadi merah kritis dan berkedip seperti detak jantung jika kesehatan Anda turun.",
            "Warna tetap saat diam. Saat berlari dengan kecepatan penuh atau terbang, aura Anda meledak menjadi pelangi super cepat.",
            "Tersinkronisasi dengan langit: nada hangat saat matahari terbit/terbenam, kuning di siang hari, dan biru di malam hari.",
            "Efek tempur reaktif. Tetap tersembunyi hingga saat Anda menyerang, memancarkan kilatan api.",
            "Memvisualisasikan pengisian daya senjata Anda. Tahan untuk menarik busur atau trisula dan aura akan berdenyut dengan energi.",
            "Memproyeksikan energi spasial, bergantian secara perlahan dan lancar antara warna ungu pekat dan biru tua.",
            "Cahaya hijau zamrud dengan kedipan tiba-tiba yang menyimulasikan energi mistis, digital, atau tidak stabil.",
            "Efek lembut dan menenangkan yang berdesir di tubuh Anda dengan campuran warna cyan dan hijau nordik.",
            "Siklus kromatik dinamis. Aura Anda mengalir tanpa henti melalui semua warna spektrum.",
            "Berkedip terus menerus menggunakan warna yang Anda pilih di palet Anda. Sesuaikan kecepatan kedipan.",
            "Memancarkan kilatan putih saat menangkis dengan perisai dan statis hitam saat menerima kerusakan kritis."
        },
        // ur
        {
            "کوئی نہیں", "نارمل", "اونچائی", "صحت", "رفتار",
            "فلکیاتی", "غصہ", "تناؤ", "کائناتی", "جیڈ",
            "ارورا", "قوس قزح", "چمک", "تاثرات",
            "محفوظ کریں", "شدت", "رفتار", "قبول کریں",
            "اثرات کی معلومات", "کلر بلائنڈ موڈ",
            "محفوظ کردہ پروفائلز", "🔒 سرور کی طرف سے مقفل",
            "AuraLumina کو غیر مقفل کرنے کے لیے آپ کو اس سرور کی ضروریات پوری کرنی ہوں گی۔",
            "کوئی اثر نہیں۔ چمک مکمل طور پر غیر فعال ہے اور کوئی روشنی خارج نہیں کرتی۔",
            "مستقل جامد روشنی۔ وہ عین رنگ استعمال کرتی ہے جسے آپ اپنے کسٹم پیلیٹ میں دستی طور پر منتخب کرتے ہیں۔",
            "چمک آپ کی اونچائی پر ردعمل ظاہر کرتی ہے۔ اونچے پہاڑوں پر آسمانی نیلا اور بارودی سرنگوں میں آتش فشانی سرخ چمکتی ہے۔",
            "آپ کا اہم اشاریہ۔ سبز رنگ جو آپ کی صحت گرنے پر خطرناک سرخ میں بدل جاتا ہے اور دل کی دھڑکن کی طرح دھڑکتا ہے۔",
            "آرام کے وقت فکسڈ رنگ۔ پوری رفتار سے دوڑتے یا اڑتے وقت، آپ کی چمک ایک انتہائی تیز قوس قزح میں پھٹ پڑتی ہے۔",
            "آسمان کے ساتھ ہم آہنگ ہوتا ہے: طلوع آفتاب/غروب آفتاب کے وقت گرم رنگ، دن میں پیلا اور رات کو نیلا۔",
            "رد عمل کا جنگی اثر۔ آپ کے حملہ کرنے کے لمحے تک پوشیدہ رہتا ہے، پھر ایک آگ جیسی چمک چھوڑتا ہے۔",
            "آپ کے ہتھیاروں کے چارج کو ظاہر کرتا ہے۔ کمان یا ترشول کھینچنے کے لیے دبا کر رکھیں اور چمک توانائی کے ساتھ دھڑکے گی۔",
            "خلائی توانائی کو پیش کرتا ہے، گہرے جامنی اور گہرے نیلے رنگوں کے درمیان آہستہ اور آسانی سے بدلتا ہے۔",
            "صوفیانہ، ڈیجیٹل، یا غیر مستحکم توانائی کی نقل کرنے والی اچانک چمک کے ساتھ زمرد کی سبز چمک۔",
            "ایک نرم اور آرام دہ اثر جو آپ کے جسم پر سیان اور نورڈک سبز رنگوں کے مرکب کے ساتھ لہراتا ہے۔",
            "متحرک رنگ کا چکر۔ آپ کی چمک بغیر کسی رکاوٹ کے تمام سپیکٹرل رنگوں میں بہتی ہے۔",
            "آپ کے پیلیٹ میں منتخب کردہ رنگ کا استعمال کرتے ہوئے مسلسل چمکتا ہے۔ چمکنے کی رفتار کو ایڈجسٹ کریں۔",
            "ڈھال سے دفاع کرتے وقت ایک سفید چمک اور شدید نقصان پہنچنے پر بلیک سٹیٹک خارج کرتا ہے۔"
        },
        // ru
        {
            "Нет", "Обычный", "Высота", "Здоровье", "Скорость",
            "Небесный", "Ярость", "Напряжение", "Космический",
            "Нефрит", "Аврора", "Радуга", "Вспышка", "Отклик",
            "Сохранить", "Интенсивность", "Скорость", "Принять",
            "Информация об эффектах", "Режим для дальтоников",
            "Сохраненные профили", "🔒 ЗАБЛОКИРОВАНО СЕРВЕРОМ",
            "Вы должны выполнить требования этого сервера, чтобы разблокировать AuraLumina.",
            "Нет эффекта. Аура полностью отключена и не светится.",
            "Постоянный статический свет. Использует точный цвет, который вы вручную выбираете в своей пользовательской палитре.",
            "Аура реагирует на вашу высоту. Светится небесно-голубым на высоких горах и вулканически-красным в шахтах.",
            "Ваш жизненный индикатор. Зеленый оттенок, который меняется на критический красный и мигает как сердцебиение, если здоровье падает.",
            "Фиксированный цвет в покое. При беге на полной скорости или полете ваша аура взрывается сверхбыстрой радугой.",
            "Синхронизируется с небом: теплые тона на рассвете/закате, желтый днем и синий ночью.",
            "Реактивный боевой эффект. Остается скрытым до момента вашей атаки, испуская огненную вспышку.",
            "Визуализирует заряд вашего оружия. Удерживайте, чтобы натянуть лук или зарядить трезубец, и аура начнет пульсировать энергией.",
            "Проецирует космическую энергию, медленно и плавно чередуя глубокие пурпурные и темно-синие тона.",
            "Изумрудно-зеленое свечение с резкими мерцаниями, имитирующее мистическую, цифровую или нестабильную энергию.",
            "Мягкий и расслабляющий эффект, который волнами проходит по вашему телу со смесью голубых и нордических зеленых тонов.",
            "Динамический цветовой цикл. Ваша аура непрерывно переливается всеми цветами спектра.",
            "Непрерывно мигает цветом, выбранным в вашей палитре. Настройте скорость мигания.",
            "Испускает белую вспышку при блокировании щитом и черные помехи при получении критического урона."
        },
        // de
        {
            "Keiner", "Normal", "Höhe", "Gesundheit", "Geschwindigkeit",
            "Himmlisch", "Wut", "Spannung", "Kosmisch", "Jade",
            "Aurora", "Regenbogen", "Blitz", "Feedback",
            "Speichern", "Intensität", "Geschwindigkeit", "Akzeptieren",
            "Effekt-Informationen", "Farbenblind-Modus", "Gespeicherte Profile",
            "🔒 VOM SERVER GESPERRT", "Du musst die Anforderungen dieses Servers erfüllen, um AuraLumina freizuschalten.",
            "Kein Effekt. Die Aura ist vollständig deaktiviert und gibt kein Leuchten ab.",
            "Konstantes statisches Licht. Verwendet die genaue Farbe, die manuell in der benutzerdefinierten Palette ausgewählt wird.",
            "Die Aura reagiert auf die Höhe. Leuchtet himmelblau auf hohen Bergen und vulkanrot in Minen.",
            "Deine Lebensanzeige. Grüner Ton, der zu kritischem Rot wechselt und wie ein Herzschlag pulsiert, wenn die Gesundheit sinkt.",
            "Feste Farbe im Ruhezustand. Beim Sprinten oder Fliegen verwandelt sich die Aura in einen hyperschnellen Regenbogen.",
            "Synchronisiert sich mit dem Himmel: warme Töne bei Sonnenauf-/-untergang, gelb am Tag und blau in der Nacht.",
            "Reaktiver Kampfeffekt. Bleibt verborgen bis zum Moment des Angriffs und stößt einen feurigen Blitz aus.",
            "Visualisiert die Aufladung der Waffen. Halte gedrückt, um einen Bogen oder Dreizack zu spannen, und die Aura pulsiert vor Energie.",
            "Projiziert Raumenergie und wechselt langsam und fließend zwischen tiefen Violett- und Dunkelblautönen.",
            "Smaragdgrünes Leuchten mit plötzlichem Flackern, das mystische, digitale oder instabile Energie simuliert.",
            "Sanfter und entspannender Effekt, der mit einer Mischung aus Cyan- und nordischen Grüntönen über den Körper wellt.",
            "Dynamischer Farbzyklus. Die Aura fließt ununterbrochen durch alle Spektralfarben.",
            "Blinkt kontinuierlich in der Farbe, die in der Palette ausgewählt wurde. Die Blinkgeschwindigkeit ist anpassbar.",
            "Strahlt einen weißen Blitz aus, wenn mit einem Schild geblockt wird, und schwarze Statik, wenn kritischer Schaden erlitten wird."
        },
        // ja
        {
            "なし", "ノーマル", "高度", "体力", "スピード",
            "天空", "怒り", "テンション", "コズミック",
            "ジェイド", "オーロラ", "レインボー",
            "フラッシュ", "フィードバック", "保存",
            "強度", "スピード", "決定", "エフェクト情報",
            "色覚サポートモード", "保存されたプロファイル",
            "🔒 サーバーによりロックされています",
            "AuraLuminaのロックを解除するには、このサーバーの要件を満たす必要があります。",
            "エフェクトなし。オーラは完全に無効化されており、発光しません。",
            "常に一定の静的な光です。カスタムパレットで手動で選択した正確な色を使用します。",
            "オーラは高度に反応します。高い山ではスカイブルーに、鉱山では火山のような赤に輝きます。",
            "あなたの生命の指標です。体力が低下すると、緑色のトーンが危険な赤に変わり、心臓の鼓動のように点滅します。",
            "静止時は固定色です。全力疾走や飛行時には、オーラが超高速の虹色に弾けます。",
            "空と同期します。日の出と日没時は暖色、昼は黄色、夜は青色になります。",
            "戦闘に反応するエフェクトです。攻撃する瞬間まで隠れたままで、炎の閃光を放ちます。",
            "武器のチャージを視覚化します。長押しで弓を引いたりトライデントを構えると、オーラがエネルギーで脈打ちます。",
            "空間のエネルギーを投影し、深い紫色と暗い青色のトーンがゆっくりと滑らかに入れ替わります。",
            "神秘的、デジタル的、または不安定なエネルギーをシミュレートした、激しい点滅を伴うエメラルドグリーンの輝きです。",
            "シアンとノルディックグリーンのトーンが混ざり合い、体に波打つ柔らかくリラックスしたエフェクトです。",
            "ダイナミックな色彩のサイクルです。オーラが途切れることなくすべてのスペクトルカラーへと変化し続けます。",
            "パレットで選択した色を使用して継続的に点滅します。点滅の速度を調整できます。",
            "盾でガードした際には白い閃光を放ち、クリティカルダメージを受けた際には黒いノイズ（静電気）を放ちます。"
        },
        // ko
        {
            "없음", "일반", "고도", "체력", "속도", "천체",
            "분노", "긴장", "우주", "비취", "오로라", "무지개",
            "섬광", "피드백", "저장", "강도", "속도", "확인",
            "효과 정보", "색맹 모드", "저장된 프로필", "🔒 서버에 의해 잠김",
            "AuraLumina를 잠금 해제하려면 이 서버의 요구 사항을 충족해야 합니다.",
            "효과 없음. 오라가 완전히 비활성화되어 빛을 발하지 않습니다.",
            "일정한 정적 빛입니다. 사용자 정의 팔레트에서 수동으로 선택한 정확한 색상을 사용합니다.",
            "오라가 고도에 반응합니다. 높은 산에서는 하늘색으로, 광산에서는 화산처럼 붉게 빛납니다.",
            "생명 지표입니다. 체력이 떨어지면 녹색 톤이 위험한 붉은색으로 변하고 심장 박동처럼 깜박입니다.",
            "휴식 시 고정된 색상입니다. 최고 속도로 질주하거나 비행할 때 오라가 초고속 무지개빛으로 터집니다.",
            "하늘과 동기화됩니다. 일출 및 일몰 시 따뜻한 톤, 낮에는 노란색, 밤에는 파란색이 됩니다.",
            "전투 반응 효과입니다. 공격하는 순간까지 숨겨져 있다가 불타는 섬광을 발산합니다.",
            "무기 충전을 시각화합니다. 길게 눌러 활을 당기거나 삼지창을 겨누면 오라가 에너지로 진동합니다.",
            "공간 에너지를 투사하여 짙은 보라색과 어두운 파란색 톤 사이를 느리고 유연하게 전환합니다.",
            "신비롭거나 디지털적인, 또는 불안정한 에너지를 모방하여 급격히 깜박이는 에메랄드 그린 빛입니다.",
            "시안색과 북유럽 녹색 톤이 섞여 몸을 따라 물결치는 부드럽고 편안한 효과입니다.",
            "역동적인 색상 주기입니다. 오라가 끊임없이 모든 스펙트럼 색상으로 흐릅니다.",
            "팔레트에서 선택한 색상을 사용하여 계속 깜박입니다. 깜박임 속도를 조절할 수 있습니다.",
            "방패로 막을 때는 하얀 섬광을, 치명적인 피해를 입었을 때는 검은 정전기를 발산합니다."
        }
    };

    /**
     * Resolves a key in two linear scans. The first scan matches the language code against CODES
     * to choose a row, and the second matches the key against KEYS to choose a column; the method
     * then returns DICTIONARY[row][column]. Worked example: get("accept", "en") finds "en" at
     * index 1 and "accept" at index 17, so it returns DICTIONARY[1][17], "Accept". Likewise
     * get("speed_sl", "fr") gives row 4, column 16, "Vitesse". Neither argument is validated: an
     * unknown code quietly selects row 0 and an unknown key comes back unchanged. Each call makes
     * at most 14 plus 37 string comparisons.
     */
    public static String get(String key, String langCode) {
        // Starting at 0 makes row 0, the "es" row, the default. It stays selected whenever the
        // loop finds no match, for example for a null code or for a code that differs in case or
        // carries a region suffix. Callers therefore never get an error for a bad code, only
        // Spanish text.
        int langIdx = 0;
        // The codes are scanned from index 0 upward, so the earliest listed code is compared
        // first.
        for (int i = 0; i < CODES.length; i++) {
            // equals is called on the table entry rather than on langCode. A null langCode
            // therefore just fails each comparison, because equals(null) is false, instead of
            // throwing NullPointerException, and the method falls through to the default row.
            if (CODES[i].equals(langCode)) {
                // From here on only the index is used, as the DICTIONARY row. The same position
                // also identifies the language's entry in NAMES.
                langIdx = i;
                // The scan stops at the first match, so if a code were ever listed twice, only the
                // earlier position could be selected.
                break;
            }
        }
        // The column search starts only after the row is fixed and does not depend on the
        // language. A given key therefore maps to the same column in every row, which is what lets
        // one KEYS array serve all fourteen rows.
        for (int i = 0; i < KEYS.length; i++) {
            // This is an exact, case-sensitive match, as with the codes. A null key fails every
            // comparison here too and ends in the fallback below. If a key were repeated in KEYS,
            // its first occurrence would always win and the later column would be unreachable.
            if (KEYS[i].equals(key)) {
                // Returns on the first hit without comparing the remaining keys. The read assumes
                // the chosen row has an entry at index i. A row shorter than KEYS would throw
                // ArrayIndexOutOfBoundsException here for the trailing keys instead of falling
                // back, so a missing translation must be supplied in full, not left off.
                return DICTIONARY[langIdx][i];
            }
        }
        // Reached only when no key matched. The key itself is returned, so a misspelled or
        // untranslated key appears as its raw identifier, for example get("reset", "de") returns
        // "reset". A null key returns null. This fallback ignores the chosen language and is
        // identical for every code.
        return key;
    }

    /**
     * Convenience form that uses whatever ClientAuraData.language holds. The field is read on each
     * call rather than captured, so after it changes, the next call already returns text in the
     * new language. If the field holds null or an unlisted code, the result falls back to the "es"
     * row, exactly as in the two-argument form.
     */
    public static String get(String key) {
        // Delegates so that code matching, the default row and the key fallback stay defined in
        // one place.
        return get(key, ClientAuraData.language);
    }
}
