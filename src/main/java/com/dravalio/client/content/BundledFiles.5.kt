package com.dravalio.client.content

/**
 * Singleton holding bundled content tables. Kotlin creates it on first access, so every map below,
 * including the large translation texts, is built at once the first time any member is read.
 */
object BundledFiles {

    // Bundled translations.
    // Full text for goods/heroes/wonders in German and Ukrainian only.
    private val TRANSLATIONS: Map<String, Map<String, String>> = mapOf(
        "classic" to mapOf(
            "de" to """{
  "factions": {
    "rome": "Rom",
    "greece": "Griechenland",
    "babylon": "Babylon",
    "egypt": "Ägypten",
    "carthage": "Karthago"
  },
  "goods": {
    "incense": "Weihrauch",
    "papyrus": "Papyrus",
    "gold": "Gold",
    "gems": "Edelsteine",
    "oil": "Öl",
    "wine": "Wein",
    "cattle": "Rinder",
    "fruit": "Obst",
    "iron": "Eisen",
    "grain": "Getreide",
    "fish": "Fisch",
    "slaves": "Sklaven"
  },
  "heroes": {
    "caesar": {
      "name": "Cäsar",
      "power": "Wenn du angreifst, addiert jede deiner Armeen +1 zu ihrem Kampfwurf.",
      "extra_name": "Billige Armeen",
      "extra_power": "Jede Armee, die du baust, kostet 2 statt 3, bezahlt wie jeder Bau."
    },
    "cleopatra": {
      "name": "Kleopatra",
      "power": "Bei jeder Zahlung darfst du eine Ware gegen eine Münze tauschen oder eine Münze gegen eine Ware.",
      "extra_name": "Die Nilernte",
      "extra_power": "1 zusätzliches Getreide bei jeder Produktion."
    },
    "hammurabi": {
      "name": "Hammurabi",
      "power": "Einmal pro Zug setzt du kostenlos einen Kontrollmarker in eine freie Region neben deinen Regionen."
    },
    "hannibal": {
      "name": "Hannibal",
      "power": "Bei jeder Zahlung in Waren darf eine Warenart doppelt zählen."
    },
    "pericles": {
      "name": "Perikles",
      "power": "Wenn du verteidigst, addiert jede deiner Armeen +2 zu ihrem Kampfwurf.",
      "extra_name": "Unterstützung von See",
      "extra_power": "In einer Landschlacht in einer Küstenregion addiert jedes deiner Schiffe in einem benachbarten Meer +1 zu deiner Gesamtsumme, im Angriff wie in der Verteidigung."
    },
    "antigone": {
      "name": "Antigone",
      "power": "Nachdem N bekannt gegeben wurde, wählst du deinen Beitrag selbst, von 0 bis 5."
    },
    "castor_and_pollux": {
      "name": "Kastor & Pollux",
      "power": "Kopiere die Kraft eines Helden, den ein anderer Spieler besitzt (nicht eines Starthelden, eines Wunders oder von Perseus)."
    },
    "circe": {
      "name": "Kirke",
      "power": "Deine Armeen auf leeren Karawanenplätzen produzieren Waren wie Karawanen."
    },
    "gilgamesh": {
      "name": "Gilgamesch",
      "power": "Einmal pro Zug baust du eine Festung für 1 Münze."
    },
    "hamilcar": {
      "name": "Hamilkar",
      "power": "Plündern bringt dir doppelte Beute."
    },
    "hercules": {
      "name": "Herkules",
      "power": "Keine Kraft, nur Boni."
    },
    "nebuchadnezzar": {
      "name": "Nebukadnezar",
      "power": "+5 auf deine Gesamtsumme, wenn du in deiner eigenen Region kämpfst und dort mindestens eine Einheit hast."
    },
    "penthesilea": {
      "name": "Penthesilea",
      "power": "Einmal pro Zug erhältst du in deiner Hauptstadt eine kostenlose Armee für jede deiner Regionen, die Feinde halten."
    },
    "perseus": {
      "name": "Perseus",
      "power": "Du darfst als Erster bauen, vor der Reihenfolge des Hauptbaumeisters, wenn dieser Bau das Spiel gewinnt. Kann nicht kopiert werden."
    },
    "queen_of_sheba": {
      "name": "Königin von Saba",
      "power": "Einmal pro Zug übernimmst du eine feindliche Region sofort, wenn du sie besetzt, indem du die besetzende Armee aufgibst."
    },
    "ramses_ii": {
      "name": "Ramses II.",
      "power": "Würfle einen zusätzlichen Würfel in Landschlachten, in denen du eine Einheit hast."
    },
    "spartacus": {
      "name": "Spartakus",
      "power": "Einmal pro Zug baust du eine Armee für 1 Münze oder 1 Sklaven."
    }
  },
  "wonders": {
    "colossus_of_rhodes": {
      "name": "Koloss von Rhodos",
      "power": "Nimm jeden Zug eine Ware deiner Wahl aus der Bank und gib sie bekannt."
    },
    "hanging_gardens": {
      "name": "Hängende Gärten",
      "power": "Behalte zusätzlich bis zu 2 verschiedene Waren, neben 2 Münzen."
    },
    "lighthouse_of_pharos": {
      "name": "Leuchtturm von Pharos",
      "power": "Einmal pro Zug baust du ein Schiff für 1 Münze."
    },
    "statue_of_zeus": {
      "name": "Statue des Zeus",
      "power": "Zu Beginn der Phase erklärst du einem Gegner Frieden (nicht zweimal hintereinander demselben): Seine Armeen verlassen deine Regionen, und keiner von euch darf in diesem Zug die Regionen des anderen angreifen oder betreten."
    },
    "temple_of_artemis": {
      "name": "Tempel der Artemis",
      "power": "Erhalte jeden Zug 1 zusätzliche Münze."
    }
  }
}
""",
            "uk" to """{
  "factions": {
    "rome": "Рим",
    "greece": "Греція",
    "babylon": "Вавилон",
    "egypt": "Єгипет",
    "carthage": "Карфаген"
  },
  "goods": {
    "incense": "ладан",
    "papyrus": "папірус",
    "gold": "золото",
    "gems": "самоцвіти",
    "oil": "олія",
    "wine": "вино",
    "cattle": "худоба",
    "fruit": "фрукти",
    "iron": "залізо",
    "grain": "зерно",
    "fish": "риба",
    "slaves": "раби"
  },
  "heroes": {
    "caesar": {
      "name": "Цезар",
      "power": "Коли ти атакуєш, кожна твоя армія додає +1 до свого кидка в битві.",
      "extra_name": "Дешеві армії",
      "extra_power": "Кожна армія, яку ти будуєш, коштує 2 замість 3; оплата, як за будь-яке будівництво."
    },
    "cleopatra": {
      "name": "Клеопатра",
      "power": "У кожній оплаті можна обміняти один товар на монету або одну монету на товар.",
      "extra_name": "Розлив Нілу",
      "extra_power": "1 додаткове зерно при кожному виробництві."
    },
    "hammurabi": {
      "name": "Хаммурапі",
      "power": "Раз на хід постав маркер контролю безкоштовно у вільний регіон поруч із твоїм."
    },
    "hannibal": {
      "name": "Ганнібал",
      "power": "У кожній оплаті товарами один вид товару можна використати двічі."
    },
    "pericles": {
      "name": "Перикл",
      "power": "Коли ти обороняєшся, кожна твоя армія додає +2 до свого кидка в битві.",
      "extra_name": "Підтримка з моря",
      "extra_power": "У сухопутній битві в прибережному регіоні кожен твій корабель у сусідньому морі додає +1 до суми твоєї битви, незалежно від того, атакуєш ти чи обороняєшся."
    },
    "antigone": {
      "name": "Антігона",
      "power": "Після оголошення N сам обираєш свій внесок від 0 до 5."
    },
    "castor_and_pollux": {
      "name": "Кастор і Поллукс",
      "power": "Скопіюй силу одного героя, яким володіє інший гравець (крім стартового героя, дива й Персея)."
    },
    "circe": {
      "name": "Цирцея",
      "power": "Твої армії на вільних місцях для караванів виробляють товари, як каравани."
    },
    "gilgamesh": {
      "name": "Гільгамеш",
      "power": "Раз на хід збудуй фортецю за 1 монету."
    },
    "hamilcar": {
      "name": "Гамількар",
      "power": "Пограбування дає подвійну здобич."
    },
    "hercules": {
      "name": "Геркулес",
      "power": "Сили немає, лише бонуси."
    },
    "nebuchadnezzar": {
      "name": "Навуходоносор",
      "power": "+5 до суми битви, коли бій іде у твоєму регіоні, де є хоча б одна твоя одиниця."
    },
    "penthesilea": {
      "name": "Пентесілея",
      "power": "Раз на хід одна безкоштовна армія у твоїй столиці за кожен твій регіон, який утримують вороги."
    },
    "perseus": {
      "name": "Персей",
      "power": "Можна будувати першим, поза порядком головного будівельника, якщо ця побудова виграє гру. Копіювати не можна."
    },
    "queen_of_sheba": {
      "name": "Цариця Савська",
      "power": "Раз на хід захопи ворожий регіон одразу, як тільки окупуєш його, віддавши окупаційну армію."
    },
    "ramses_ii": {
      "name": "Рамсес II",
      "power": "У сухопутних битвах, де в тебе є одиниця, кидай один додатковий кубик."
    },
    "spartacus": {
      "name": "Спартак",
      "power": "Раз на хід збудуй армію за 1 монету або 1 раба."
    }
  },
  "wonders": {
    "colossus_of_rhodes": {
      "name": "Колос Родоський",
      "power": "Щоходу бери з банку один товар на свій вибір і оголошуй його."
    },
    "hanging_gardens": {
      "name": "Висячі сади",
      "power": "Додатково залишай до 2 різних товарів, окрім 2 монет."
    },
    "lighthouse_of_pharos": {
      "name": "Фароський маяк",
      "power": "Раз на хід збудуй корабель за 1 монету."
    },
    "statue_of_zeus": {
      "name": "Статуя Зевса",
      "power": "На початку фази оголоси мир з одним суперником (не з тим самим двічі поспіль): його армії залишають твої регіони, і цього ходу ніхто з вас не може атакувати чужі регіони чи входити в них."
    },
    "temple_of_artemis": {
      "name": "Храм Артеміди",
      "power": "Отримуй 1 додаткову монету щоходу."
    }
  }
}
""",
        ),
        "classic-v2" to mapOf(
            "de" to """{
  "factions": {
    "rome": "Rom",
    "greece": "Griechenland",
    "babylon": "Babylon",
    "egypt": "Ägypten",
    "carthage": "Karthago"
  },
  "goods": {
    "incense": "Weihrauch",
    "papyrus": "Papyrus",
    "gold": "Gold",
    "gems": "Edelsteine",
    "oil": "Öl",
    "wine": "Wein",
    "cattle": "Rinder",
    "fruit": "Obst",
    "iron": "Eisen",
    "grain": "Getreide",
    "fish": "Fisch",
    "slaves": "Sklaven"
  },
  "heroes": {
    "caesar": {
      "name": "Cäsar",
      "power": "Wenn du angreifst, addiert jede deiner Armeen +1 zu ihrem Kampfwurf.",
      "extra_name": "Billige Armeen",
      "extra_power": "Jede Armee, die du baust, kostet 2 statt 3, bezahlt wie jeder Bau."
    },
    "cleopatra": {
      "name": "Kleopatra",
      "power": "Bei jeder Zahlung darfst du eine Ware gegen eine Münze tauschen oder eine Münze gegen eine Ware.",
      "extra_name": "Die Nilernte",
      "extra_power": "1 zusätzliches Getreide bei jeder Produktion."
    },
    "hammurabi": {
      "name": "Hammurabi",
      "power": "Einmal pro Zug setzt du kostenlos einen Kontrollmarker in eine freie Region neben deinen Regionen."
    },
    "hannibal": {
      "name": "Hannibal",
      "power": "Bei jeder Zahlung in Waren darf eine Warenart doppelt zählen."
    },
    "pericles": {
      "name": "Perikles",
      "power": "Wenn du verteidigst, addiert jede deiner Armeen +2 zu ihrem Kampfwurf.",
      "extra_name": "Unterstützung von See",
      "extra_power": "In einer Landschlacht in einer Küstenregion addiert jedes deiner Schiffe in einem benachbarten Meer +1 zu deiner Gesamtsumme, im Angriff wie in der Verteidigung."
    },
    "antigone": {
      "name": "Antigone",
      "power": "Nachdem N bekannt gegeben wurde, wählst du deinen Beitrag selbst, von 0 bis 5."
    },
    "castor_and_pollux": {
      "name": "Kastor & Pollux",
      "power": "Kopiere die Kraft eines Helden, den ein anderer Spieler besitzt (nicht eines Starthelden, eines Wunders oder von Perseus)."
    },
    "circe": {
      "name": "Kirke",
      "power": "Deine Armeen auf leeren Karawanenplätzen produzieren Waren wie Karawanen."
    },
    "gilgamesh": {
      "name": "Gilgamesch",
      "power": "Einmal pro Zug baust du eine Festung für 1 Münze."
    },
    "hamilcar": {
      "name": "Hamilkar",
      "power": "Plündern bringt dir doppelte Beute."
    },
    "hercules": {
      "name": "Herkules",
      "power": "Keine Kraft, nur Boni."
    },
    "nebuchadnezzar": {
      "name": "Nebukadnezar",
      "power": "+5 auf deine Gesamtsumme, wenn du in deiner eigenen Region kämpfst und dort mindestens eine Einheit hast."
    },
    "penthesilea": {
      "name": "Penthesilea",
      "power": "Einmal pro Zug erhältst du in deiner Hauptstadt eine kostenlose Armee für jede deiner Regionen, die Feinde halten."
    },
    "perseus": {
      "name": "Perseus",
      "power": "Du darfst als Erster bauen, vor der Reihenfolge des Hauptbaumeisters, wenn dieser Bau das Spiel gewinnt. Kann nicht kopiert werden."
    },
    "queen_of_sheba": {
      "name": "Königin von Saba",
      "power": "Einmal pro Zug übernimmst du eine feindliche Region sofort, wenn du sie besetzt, indem du die besetzende Armee aufgibst."
    },
    "ramses_ii": {
      "name": "Ramses II.",
      "power": "Würfle einen zusätzlichen Würfel in Landschlachten, in denen du eine Einheit hast."
    },
    "spartacus": {
      "name": "Spartakus",
      "power": "Einmal pro Zug baust du eine Armee für 1 Münze oder 1 Sklaven."
    },
    "odysseus": {
      "name": "Odysseus",
      "power": "Armeen auf deinen Schiffen können nicht blockiert werden, und deine Schiffe dürfen ein Meer weiter fahren."
    },
    "achilles": {
      "name": "Achilles",
      "power": "Dein erster Landangriff in jedem Zug addiert +5 zu deiner Gesamtsumme."
    },
    "alexander_the_great": {
      "name": "Alexander der Große",
      "power": "Einmal pro Zug dürfen die Armeen, die gekämpft haben, nachdem dein Angriff eine Landschlacht gewonnen hat, eine Region weiter ziehen (nicht zu Feinden)."
    },
    "themistocles": {
      "name": "Themistokles",
      "power": "+1 auf den Wurf jedes deiner Schiffe in Seeschlachten."
    },
    "dido": {
      "name": "Dido",
      "power": "Einmal pro Zug setzt du für 1 Münze einen Kontrollmarker in eine Küstenregion."
    },
    "crassus": {
      "name": "Crassus",
      "power": "Einmal pro Zug, in deinem Bauzug, löst du eine deiner Armeen (nicht eine besetzende) auf und erhältst dafür 1 Sklaven aus der Bank."
    },
    "imhotep": {
      "name": "Imhotep",
      "power": "Tempel und Wunder kosten dich eine Ware weniger."
    }
  },
  "wonders": {
    "colossus_of_rhodes": {
      "name": "Koloss von Rhodos",
      "power": "Nimm jeden Zug eine Ware deiner Wahl aus der Bank und gib sie bekannt."
    },
    "hanging_gardens": {
      "name": "Hängende Gärten",
      "power": "Behalte zusätzlich bis zu 2 verschiedene Waren, neben 2 Münzen."
    },
    "lighthouse_of_pharos": {
      "name": "Leuchtturm von Pharos",
      "power": "Einmal pro Zug baust du ein Schiff für 1 Münze."
    },
    "statue_of_zeus": {
      "name": "Statue des Zeus",
      "power": "Zu Beginn der Phase erklärst du einem Gegner Frieden (nicht zweimal hintereinander demselben): Seine Armeen verlassen deine Regionen, und keiner von euch darf in diesem Zug die Regionen des anderen angreifen oder betreten."
    },
    "temple_of_artemis": {
      "name": "Tempel der Artemis",
      "power": "Erhalte jeden Zug 1 zusätzliche Münze."
    },
    "library_of_alexandria": {
      "name": "Bibliothek von Alexandria",
      "power": "Helden kosten dich eine Ware weniger."
    },
    "mausoleum_at_halicarnassus": {
      "name": "Mausoleum von Halikarnassos",
      "power": "Deine Tempel zählen doppelt in deiner Bau-Punktzahl."
    },
    "ishtar_gate": {
      "name": "Ischtar-Tor",
      "power": "+6 auf deine Gesamtsumme, wenn du deine Hauptstadt verteidigst."
    },
    "appian_way": {
      "name": "Via Appia",
      "power": "Deine Armeen dürfen eine Region weiter ziehen, wenn sie durch eine Region von dir ohne Feinde ziehen."
    },
    "cothon_of_carthage": {
      "name": "Kothon von Karthago",
      "power": "Einmal pro Zug baust du einen Markt für 1 Münze."
    }
  }
}
""",
            "uk" to """{
  "factions": {
    "rome": "Рим",
    "greece": "Греція",
    "babylon": "Вавилон",
    "egypt": "Єгипет",
    "carthage": "Карфаген"
  },
  "goods": {
    "incense": "ладан",
    "papyrus": "папірус",
    "gold": "золото",
    "gems": "самоцвіти",
    "oil": "олія",
    "wine": "вино",
    "cattle": "худоба",
    "fruit": "фрукти",
    "iron": "залізо",
    "grain": "зерно",
    "fish": "риба",
    "slaves": "раби"
  },
  "heroes": {
    "caesar": {
      "name": "Цезар",
      "power": "Коли ти атакуєш, кожна твоя армія додає +1 до свого кидка в битві.",
      "extra_name": "Дешеві армії",
      "extra_power": "Кожна армія, яку ти будуєш, коштує 2 замість 3; оплата, як за будь-яке будівництво."
    },
    "cleopatra": {
      "name": "Клеопатра",
      "power": "У кожній оплаті можна обміняти один товар на монету або одну монету на товар.",
      "extra_name": "Розлив Нілу",
      "extra_power": "1 додаткове зерно при кожному виробництві."
    },
    "hammurabi": {
      "name": "Хаммурапі",
      "power": "Раз на хід постав маркер контролю безкоштовно у вільний регіон поруч із твоїм."
    },
    "hannibal": {
      "name": "Ганнібал",
      "power": "У кожній оплаті товарами один вид товару можна використати двічі."
    },
    "pericles": {
      "name": "Перикл",
      "power": "Коли ти обороняєшся, кожна твоя армія додає +2 до свого кидка в битві.",
      "extra_name": "Підтримка з моря",
      "extra_power": "У сухопутній битві в прибережному регіоні кожен твій корабель у сусідньому морі додає +1 до суми твоєї битви, незалежно від того, атакуєш ти чи обороняєшся."
    },
    "antigone": {
      "name": "Антігона",
      "power": "Після оголошення N сам обираєш свій внесок від 0 до 5."
    },
    "castor_and_pollux": {
      "name": "Кастор і Поллукс",
      "power": "Скопіюй силу одного героя, яким володіє інший гравець (крім стартового героя, дива й Персея)."
    },
    "circe": {
      "name": "Цирцея",
      "power": "Твої армії на вільних місцях для караванів виробляють товари, як каравани."
    },
    "gilgamesh": {
      "name": "Гільгамеш",
      "power": "Раз на хід збудуй фортецю за 1 монету."
    },
    "hamilcar": {
      "name": "Гамількар",
      "power": "Пограбування дає подвійну здобич."
    },
    "hercules": {
      "name": "Геркулес",
      "power": "Сили немає, лише бонуси."
    },
    "nebuchadnezzar": {
      "name": "Навуходоносор",
      "power": "+5 до суми битви, коли бій іде у твоєму регіоні, де є хоча б одна твоя одиниця."
    },
    "penthesilea": {
      "name": "Пентесілея",
      "power": "Раз на хід одна безкоштовна армія у твоїй столиці за кожен твій регіон, який утримують вороги."
    },
    "perseus": {
      "name": "Персей",
      "power": "Можна будувати першим, поза порядком головного будівельника, якщо ця побудова виграє гру. Копіювати не можна."
    },
    "queen_of_sheba": {
      "name": "Цариця Савська",
      "power": "Раз на хід захопи ворожий регіон одразу, як тільки окупуєш його, віддавши окупаційну армію."
    },
    "ramses_ii": {
      "name": "Рамсес II",
      "power": "У сухопутних битвах, де в тебе є одиниця, кидай один додатковий кубик."
    },
    "spartacus": {
      "name": "Спартак",
      "power": "Раз на хід збудуй армію за 1 монету або 1 раба."
    },
    "odysseus": {
      "name": "Одіссей",
      "power": "Армії, які перевозять твої кораблі, не можна блокувати, а твої кораблі можуть пройти на одне море далі."
    },
    "achilles": {
      "name": "Ахілл",
      "power": "Твоя перша сухопутна атака за хід додає +5 до суми битви."
    },
    "alexander_the_great": {
      "name": "Олександр Македонський",
      "power": "Раз на хід, коли твоя атака виграє сухопутну битву, армії, що билися, можуть пройти ще на один регіон далі (але не до ворогів)."
    },
    "themistocles": {
      "name": "Фемістокл",
      "power": "+1 до кидка кожного твого корабля в морських битвах."
    },
    "dido": {
      "name": "Дідона",
      "power": "Раз на хід постав маркер контролю в прибережному регіоні за 1 монету."
    },
    "crassus": {
      "name": "Красс",
      "power": "Раз на хід у свій хід будівництва розпусти одну свою армію (не окупаційну) й візьми 1 раба з банку."
    },
    "imhotep": {
      "name": "Імхотеп",
      "power": "Храми й дива коштують тобі на один товар менше."
    }
  },
  "wonders": {
    "colossus_of_rhodes": {
      "name": "Колос Родоський",
      "power": "Щоходу бери з банку один товар на свій вибір і оголошуй його."
    },
    "hanging_gardens": {
      "name": "Висячі сади",
      "power": "Додатково залишай до 2 різних товарів, окрім 2 монет."
    },
    "lighthouse_of_pharos": {
      "name": "Фароський маяк",
      "power": "Раз на хід збудуй корабель за 1 монету."
    },
    "statue_of_zeus": {
      "name": "Статуя Зевса",
      "power": "На початку фази оголоси мир з одним суперником (не з тим самим двічі поспіль): його армії залишають твої регіони, і цього ходу ніхто з вас не може атакувати чужі регіони чи входити в них."
    },
    "temple_of_artemis": {
      "name": "Храм Артеміди",
      "power": "Отримуй 1 додаткову монету щоходу."
    },
    "library_of_alexandria": {
      "name": "Александрійська бібліотека",
      "power": "Герої коштують тобі на один товар менше."
    },
    "mausoleum_at_halicarnassus": {
      "name": "Мавзолей у Галікарнасі",
      "power": "Твої храми рахуються подвійно в очках будівництва."
    },
    "ishtar_gate": {
      "name": "Ворота Іштар",
      "power": "+6 до суми битви, коли ти обороняєш свою столицю."
    },
    "appian_way": {
      "name": "Аппієва дорога",
      "power": "Твої армії можуть пройти на один регіон далі, коли проходять через твій регіон, де немає ворогів."
    },
    "cothon_of_carthage": {
      "name": "Котон Карфагена",
      "power": "Раз на хід збудуй ринок за 1 монету."
    }
  }
}
""",
        ),
    )

    // Country -> setId
    val ICONS: Map<String, String> = mapOf(
        "argentina" to "antiguedad",
        "germany" to "medieval",
        "mexico" to "clasico",
        "russia" to "china",
        "thelandofspace" to "infinito",
        "brazil" to "modern-age",
        "turkey" to "new-worlds",
        "united_states" to "renacimiento",
        "italy" to "europa",
        "india" to "oriente",
        "south_korea" to "reinos",
        "ukraine" to "celta",
        "cuba" to "industrial",
        "middle_east" to "rising-eagle",
    )

    // Faction -> in-game avatar PNG
    val IMAGES: Map<String, String> = mapOf(
        "greece" to "greece.png",
        "egypt" to "egypt.png",
        "rome" to "rome.png",
        "carthage" to "carthage.png",
        "babylon" to "babylon.png",
    )

    /**
     * Keyed by set id, meaning the values of ICONS, not by country. "india" and "south_korea" lead
     * to "oriente" and "reinos", and both of those play R.raw.asian.
     */
    val SOUNDS: Map<String, Int> = mapOf(
        "clasico" to R.raw.spqr,
        "medieval" to R.raw.deutschland,
        "china" to R.raw.russland,
        "antiguedad" to R.raw.argentina,
        "infinito" to R.raw.infinito,
        "modern-age" to R.raw.brasil,
        "new-worlds" to R.raw.turkey,
        "renacimiento" to R.raw.us,
        "europa" to R.raw.european,
        "oriente" to R.raw.asian,
        "reinos" to R.raw.asian,
        "celta" to R.raw.celta,
        "rising-eagle" to R.raw.middle_east,
    )

    // Asset paths of the logo PNGs.
    private val LOGO_PNG = listOf(
        "DrawableLogos/waroriginsa.png",
        "DrawableLogos/waroriginsb.png",
        "DrawableLogos/waroriginsac.png",
        "DrawableLogos/waroriginsbd.png",
        "DrawableLogos/waroriginsbc.png",
    )

}
