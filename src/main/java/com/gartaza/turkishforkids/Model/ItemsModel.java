/*
 * Chooses, by category label, the fixed Turkish words and the drawable and raw resource IDs for
 * that category, and fills all arrays once in the constructor. The constructor runs a chain of
 * case-insensitive comparisons and stops at the first label that matches in full, so "Hayvanlar 2"
 * and "Kuşlar 2" never fall into the "Hayvanlar" or "Kuşlar" branches. A label that matches none
 * of them leaves every array empty instead of failing. The getters return the arrays themselves,
 * so a caller that writes into one changes it for every later reader of the same instance.
 */
package com.gartaza.turkishforkids.Model;

import com.gartaza.turkishforkids.R;

/**
 * The items of a category of CategoriesActivity: each a Turkish word, its picture and its sound,
 * at the same index of words, images and sounds. Alfabe and Sayılar also have the pictures
 * that MainDraw traces (writeImages, for their first items).
 */
public class ItemsModel {

    /**
     * Starts empty, so an unknown label gives a length of 0 instead of a null array. words[i] is
     * the word shown for item i.
     */
    private String[] words = {};
    /**
     * Drawable IDs, one per item, indexed like words.
     */
    private int[] images = {};
    /**
     * Raw resource IDs of the spoken words, indexed like words and images.
     */
    private int[] sounds = {};
    /**
     * Only the Alfabe and Sayılar branches assign it. Every other label, and any unknown label,
     * leaves it at length 0, so callers must check its length before they index it.
     */
    private int[] writeImages = {};

    /**
     * A null name throws NullPointerException at the first equalsIgnoreCase call, because the
     * comparison is made on name itself.
     */
    public ItemsModel(String name) {

        // Each branch replaces the empty defaults with arrays that pair by index, so adding or
        // removing an item means editing the same position in every array of that branch.
        if (name.equalsIgnoreCase("Alfabe")) {

            // 32 letters, including the Turkish Ç, Ğ, I, İ, Ö, Ş and Ü and the non-Turkish Q, W
            // and X, in the order the pictures and sounds follow.
            words = new String[]{"A", "B", "C", "Ç", "D", "E", "F", "G", "Ğ", "H", "I", "İ", "J", "K",
                    "L", "M", "N", "O", "Ö", "P", "Q", "R", "S", "Ş", "T", "U", "Ü", "V", "W", "X", "Y",
                    "Z"};
            // Dotless "I" at index 10 pairs with R.drawable.ii and dotted "İ" at index 11 pairs
            // with R.drawable.i, so the resource names do not follow the letters one to one.
            images = new int[]{R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.cc, R.drawable.d,
                    R.drawable.e, R.drawable.f, R.drawable.g, R.drawable.gg, R.drawable.h, R.drawable.ii,
                    R.drawable.i, R.drawable.j, R.drawable.k, R.drawable.l, R.drawable.m, R.drawable.n,
                    R.drawable.o, R.drawable.oo, R.drawable.p, R.drawable.q, R.drawable.r, R.drawable.s,
                    R.drawable.ss, R.drawable.t, R.drawable.u, R.drawable.uu, R.drawable.v, R.drawable.w,
                    R.drawable.x, R.drawable.y, R.drawable.z};
            // Follows the same order as images, including ii at index 10 and i at index 11, so
            // each letter's sound sits at the same index as its picture.
            sounds = new int[]{R.raw.a, R.raw.b, R.raw.c, R.raw.cc, R.raw.d, R.raw.e, R.raw.f, R.raw.g,
                    R.raw.gg, R.raw.h, R.raw.ii, R.raw.i, R.raw.j, R.raw.k, R.raw.l, R.raw.m, R.raw.n,
                    R.raw.o, R.raw.oo, R.raw.p, R.raw.q, R.raw.r, R.raw.s, R.raw.ss, R.raw.t, R.raw.u,
                    R.raw.uu, R.raw.v, R.raw.w, R.raw.x, R.raw.y, R.raw.z};
            // 32 tracing pictures, one for every letter, so any index into words is also valid
            // here for Alfabe.
            writeImages = new int[]{R.drawable.a_write, R.drawable.b_write, R.drawable.c_write,
                    R.drawable.cc_write, R.drawable.d_write, R.drawable.e_write, R.drawable.f_write,
                    R.drawable.g_write, R.drawable.gg_write, R.drawable.h_write, R.drawable.ii_write,
                    R.drawable.i_write, R.drawable.j_write, R.drawable.k_write, R.drawable.l_write,
                    R.drawable.m_write, R.drawable.n_write, R.drawable.o_write, R.drawable.oo_write,
                    R.drawable.p_write, R.drawable.q_write, R.drawable.r_write, R.drawable.s_write,
                    R.drawable.ss_write, R.drawable.t_write, R.drawable.u_write, R.drawable.uu_write,
                    R.drawable.v_write, R.drawable.w_write, R.drawable.x_write, R.drawable.y_write,
                    R.drawable.z_write};
        } else if (name.equalsIgnoreCase("Sayılar")) {

            // 31 number words. Indices 0 to 20 run from Sıfır to Yirmi one by one, then Yirmi bir
            // and Yirmi iki come at 21 and 22, and the tens from Otuz to Doksan fill 23 to 29,
            // with Yüz at 30.
            words = new String[]{"Sıfır", "Bir", "İki", "Üç", "Dört", "Beş", "Altı", "Yedi", "Sekiz",
                    "Dokuz", "On", "On bir", "On iki", "On üç", "On dört", "On beş", "On altı", "On yedi",
                    "On sekiz", "On dokuz", "Yirmi", "Yirmi bir", "Yirmi iki", "Otuz", "Kırk", "Elli",
                    "Altmış", "Yetmiş", "Seksen", "Doksan", "Yüz"};
            // The order matches words, so images[23] is thirty and images[30] is one_hundred.
            images = new int[]{R.drawable.zero, R.drawable.one, R.drawable.two, R.drawable.three,
                    R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight,
                    R.drawable.nine, R.drawable.ten, R.drawable.eleven, R.drawable.twelve,
                    R.drawable.thirteen, R.drawable.fourteen, R.drawable.fifteen, R.drawable.sixteen,
                    R.drawable.seventeen, R.drawable.eighteen, R.drawable.nineteen, R.drawable.twenty,
                    R.drawable.twenty_one, R.drawable.twenty_two, R.drawable.thirty, R.drawable.forty,
                    R.drawable.fifty, R.drawable.sixty, R.drawable.seventy, R.drawable.eighty,
                    R.drawable.ninety, R.drawable.one_hundred};
            // Spoken numbers, in the same order as words, so index 30 plays one_hundred.
            sounds = new int[]{R.raw.zero, R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five,
                    R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten, R.raw.eleven,
                    R.raw.twelve, R.raw.thirteen, R.raw.fourteen, R.raw.fifteen, R.raw.sixteen,
                    R.raw.seventeen, R.raw.eighteen, R.raw.nineteen, R.raw.twenty, R.raw.twenty_one,
                    R.raw.twenty_two, R.raw.thirty, R.raw.forty, R.raw.fifty, R.raw.sixty, R.raw.seventy,
                    R.raw.eighty, R.raw.ninety, R.raw.one_hundred};
            // Only 11 tracing pictures, for Sıfır to On (indices 0 to 10). With 31 words, a word
            // index of 11 or more is past the end of this array, so tracing must stay within
            // getWriteImages().length.
            writeImages = new int[]{R.drawable.zero_write, R.drawable.one_write, R.drawable.two_write,
                    R.drawable.three_write, R.drawable.four_write, R.drawable.five_write,
                    R.drawable.six_write, R.drawable.seven_write, R.drawable.eight_write,
                    R.drawable.nine_write, R.drawable.ten_write};
        } else if (name.equalsIgnoreCase("Renkler")) {

            // 11 colours, from Siyah at index 0 to Gri at index 10. The drawable and raw names
            // here (orange and others) are separate from the fruit resources below.
            words = new String[]{"Siyah", "Beyaz", "Kırmızı", "Mavi", "Sarı", "Yeşil", "Turuncu", "Mor",
                    "Pembe", "Kahverengi", "Gri"};
            images = new int[]{R.drawable.black, R.drawable.white, R.drawable.red, R.drawable.blue,
                    R.drawable.yellow, R.drawable.green, R.drawable.orange, R.drawable.purple,
                    R.drawable.pink, R.drawable.brown, R.drawable.gray};
            sounds = new int[]{R.raw.black, R.raw.white, R.raw.red, R.raw.blue, R.raw.yellow, R.raw.green,
                    R.raw.orange, R.raw.purple, R.raw.pink, R.raw.brown, R.raw.gray};
        } else if (name.equalsIgnoreCase("Şekiller")) {

            // 9 shapes, Daire to Altıgen. This label and several others have no writeImages, so
            // that array stays empty.
            words = new String[]{"Daire", "Kare", "Üçgen", "Dikdörtgen", "Oval", "Yıldız", "Kalp",
                    "Elmas", "Altıgen"};
            images = new int[]{R.drawable.circle, R.drawable.square, R.drawable.triangle,
                    R.drawable.rectangle, R.drawable.oval, R.drawable.star, R.drawable.heart,
                    R.drawable.diamond, R.drawable.hexagon};
            sounds = new int[]{R.raw.circle, R.raw.square, R.raw.triangle, R.raw.rectangle, R.raw.oval,
                    R.raw.star, R.raw.heart, R.raw.diamond, R.raw.hexagon};
        } else if (name.equalsIgnoreCase("Aile")) {

            // 10 family words, with the plural forms Ebeveynler and Büyük ebeveynler as separate
            // items at indices 6 and 9.
            words = new String[]{"Baba", "Anne", "Erkek kardeş", "Kız kardeş", "Oğul", "Kız",
                    "Ebeveynler", "Dede", "Nine", "Büyük ebeveynler"};
            images = new int[]{R.drawable.father, R.drawable.mother, R.drawable.brother,
                    R.drawable.sister, R.drawable.son, R.drawable.daughter, R.drawable.parents,
                    R.drawable.grandfather, R.drawable.grandmother, R.drawable.grandparents};
            sounds = new int[]{R.raw.father, R.raw.mother, R.raw.brother, R.raw.sister, R.raw.son,
                    R.raw.daughter, R.raw.parents, R.raw.grandfather, R.raw.grandmother,
                    R.raw.grandparents};
        } else if (name.equalsIgnoreCase("Vücudun bölümleri")) {

            // 23 body parts, from Baş at index 0 to Ayak parmağı at index 22. Ayak, Ayak bileği
            // and Ayak parmağı are three separate items.
            words = new String[]{"Baş", "Saç", "Yüz", "Göz", "Kulak", "Burun", "Ağız", "Dudak", "Diş",
                    "Boyun", "Omuz", "Kol", "Dirsek", "El", "Parmak", "Tırnak", "Göğüs", "Karın", "Bacak",
                    "Diz", "Ayak bileği", "Ayak", "Ayak parmağı"};
            images = new int[]{R.drawable.head, R.drawable.hair, R.drawable.face, R.drawable.eye,
                    R.drawable.ear, R.drawable.nose, R.drawable.mouth, R.drawable.lip, R.drawable.tooth,
                    R.drawable.neck, R.drawable.shoulder, R.drawable.arm, R.drawable.elbow,
                    R.drawable.hand, R.drawable.finger, R.drawable.nail, R.drawable.chest,
                    R.drawable.stomach, R.drawable.leg, R.drawable.knee, R.drawable.ankle,
                    R.drawable.foot, R.drawable.toe};
            sounds = new int[]{R.raw.head, R.raw.hair, R.raw.face, R.raw.eye, R.raw.ear, R.raw.nose,
                    R.raw.mouth, R.raw.lip, R.raw.tooth, R.raw.neck, R.raw.shoulder, R.raw.arm,
                    R.raw.elbow, R.raw.hand, R.raw.finger, R.raw.nail, R.raw.chest, R.raw.stomach,
                    R.raw.leg, R.raw.knee, R.raw.ankle, R.raw.foot, R.raw.toe};
        } else if (name.equalsIgnoreCase("Haftanın günleri")) {

            // 7 days, starting with Pazartesi at index 0 and ending with Pazar at index 6.
            words = new String[]{"Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma", "Cumartesi",
                    "Pazar"};
            images = new int[]{R.drawable.monday, R.drawable.tuesday, R.drawable.wednesday,
                    R.drawable.thursday, R.drawable.friday, R.drawable.saturday, R.drawable.sunday};
            sounds = new int[]{R.raw.monday, R.raw.tuesday, R.raw.wednesday, R.raw.thursday, R.raw.friday,
                    R.raw.saturday, R.raw.sunday};
        } else if (name.equalsIgnoreCase("Yılın ayları")) {

            // 12 months, so the month number minus one gives its index: Ocak is 0 and Aralık is
            // 11.
            words = new String[]{"Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran", "Temmuz",
                    "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"};
            images = new int[]{R.drawable.january, R.drawable.february, R.drawable.march,
                    R.drawable.april, R.drawable.may, R.drawable.june, R.drawable.july, R.drawable.august,
                    R.drawable.september, R.drawable.october, R.drawable.november, R.drawable.december};
            sounds = new int[]{R.raw.january, R.raw.february, R.raw.march, R.raw.april, R.raw.may,
                    R.raw.june, R.raw.july, R.raw.august, R.raw.september, R.raw.october, R.raw.november,
                    R.raw.december};
        } else if (name.equalsIgnoreCase("Meyveler")) {

            // 19 fruits. Portakal uses orange_fruit for both picture and sound, which keeps it
            // apart from the colour orange in Renkler.
            words = new String[]{"Portakal", "Elma", "Kayısı", "Muz", "Kiraz", "İncir", "Greyfurt",
                    "Üzüm", "Kivi", "Limon", "Kavun", "Şeftali", "Armut", "Ananas", "Erik", "Nar",
                    "Çilek", "Mandalina", "Karpuz"};
            images = new int[]{R.drawable.orange_fruit, R.drawable.apple, R.drawable.apricot,
                    R.drawable.banana, R.drawable.cherry, R.drawable.fig, R.drawable.grapefruit,
                    R.drawable.grapes, R.drawable.kiwi, R.drawable.lemon, R.drawable.melon,
                    R.drawable.peach, R.drawable.pear, R.drawable.pineapple, R.drawable.plum,
                    R.drawable.pomegranate, R.drawable.strawberry, R.drawable.tangerine,
                    R.drawable.watermelon};
            sounds = new int[]{R.raw.orange_fruit, R.raw.apple, R.raw.apricot, R.raw.banana, R.raw.cherry,
                    R.raw.fig, R.raw.grapefruit, R.raw.grapes, R.raw.kiwi, R.raw.lemon, R.raw.melon,
                    R.raw.peach, R.raw.pear, R.raw.pineapple, R.raw.plum, R.raw.pomegranate,
                    R.raw.strawberry, R.raw.tangerine, R.raw.watermelon};
        } else if (name.equalsIgnoreCase("Sebzeler")) {

            // 14 vegetables, from Biber to Domates, in the same order as their pictures and
            // sounds.
            words = new String[]{"Biber", "Lahana", "Havuç", "Karnabahar", "Mısır", "Salatalık",
                    "Patlıcan", "Sarımsak", "Pırasa", "Marul", "Bamya", "Soğan", "Patates", "Domates"};
            images = new int[]{R.drawable.bell_pepper, R.drawable.cabbage, R.drawable.carrot,
                    R.drawable.cauliflower, R.drawable.corn, R.drawable.cucumber, R.drawable.eggplant,
                    R.drawable.garlic, R.drawable.leek, R.drawable.lettuce, R.drawable.okra,
                    R.drawable.onion, R.drawable.potato, R.drawable.tomato};
            sounds = new int[]{R.raw.bell_pepper, R.raw.cabbage, R.raw.carrot, R.raw.cauliflower,
                    R.raw.corn, R.raw.cucumber, R.raw.eggplant, R.raw.garlic, R.raw.leek, R.raw.lettuce,
                    R.raw.okra, R.raw.onion, R.raw.potato, R.raw.tomato};
        } else if (name.equalsIgnoreCase("Hayvanlar")) {

            // 18 animals, Kedi to Zebra. The second set of animals is kept under the separate
            // label "Hayvanlar 2".
            words = new String[]{"Kedi", "Köpek", "İnek", "At", "Koyun", "Keçi", "Eşek", "Domuz",
                    "Tavşan", "Fare", "Deve", "Fil", "Zürafa", "Aslan", "Kaplan", "Ayı", "Maymun",
                    "Zebra"};
            images = new int[]{R.drawable.cat, R.drawable.dog, R.drawable.cow, R.drawable.horse,
                    R.drawable.sheep, R.drawable.goat, R.drawable.donkey, R.drawable.pig,
                    R.drawable.rabbit, R.drawable.mouse, R.drawable.camel, R.drawable.elephant,
                    R.drawable.giraffe, R.drawable.lion, R.drawable.tiger, R.drawable.bear,
                    R.drawable.monkey, R.drawable.zebra};
            sounds = new int[]{R.raw.cat, R.raw.dog, R.raw.cow, R.raw.horse, R.raw.sheep, R.raw.goat,
                    R.raw.donkey, R.raw.pig, R.raw.rabbit, R.raw.mouse, R.raw.camel, R.raw.elephant,
                    R.raw.giraffe, R.raw.lion, R.raw.tiger, R.raw.bear, R.raw.monkey, R.raw.zebra};
        } else if (name.equalsIgnoreCase("Kuşlar")) {

            // 12 birds. Tavuk here uses the chicken resources, and the same word under Yiyecekler
            // uses different ones.
            words = new String[]{"Tavuk", "Civciv", "Horoz", "Ördek", "Ördek yavrusu", "Kaz", "Hindi",
                    "Güvercin", "Serçe", "Karga", "Baykuş", "Papağan"};
            images = new int[]{R.drawable.chicken, R.drawable.chick, R.drawable.rooster, R.drawable.duck,
                    R.drawable.duckling, R.drawable.goose, R.drawable.turkey, R.drawable.pigeon,
                    R.drawable.sparrow, R.drawable.crow, R.drawable.owl, R.drawable.parrot};
            sounds = new int[]{R.raw.chicken, R.raw.chick, R.raw.rooster, R.raw.duck, R.raw.duckling,
                    R.raw.goose, R.raw.turkey, R.raw.pigeon, R.raw.sparrow, R.raw.crow, R.raw.owl,
                    R.raw.parrot};
        } else if (name.equalsIgnoreCase("Yiyecekler")) {

            // 18 foods and drinks. Tavuk (index 10) and Balık (index 11) also appear under other
            // labels, so items are keyed by category and index, not by word.
            words = new String[]{"Hamburger", "Ekmek", "Peynir", "Yumurta", "Süt", "Su", "Meyve suyu",
                    "Çorba", "Salata", "Pilav", "Tavuk", "Balık", "Pizza", "Sosisli sandviç", "Krep",
                    "Pasta", "Çikolata", "Dondurma"};
            // Index 10 uses chicken_food and index 11 uses fish, which keeps them apart from
            // Kuşlar's chicken and Deniz Canlıları' fish_animal.
            images = new int[]{R.drawable.hamburger, R.drawable.bread, R.drawable.cheese, R.drawable.egg,
                    R.drawable.milk, R.drawable.water, R.drawable.juice, R.drawable.soup,
                    R.drawable.salad, R.drawable.rice, R.drawable.chicken_food, R.drawable.fish,
                    R.drawable.pizza, R.drawable.hot_dog, R.drawable.pancake, R.drawable.cake,
                    R.drawable.chocolate, R.drawable.ice_cream};
            sounds = new int[]{R.raw.hamburger, R.raw.bread, R.raw.cheese, R.raw.egg, R.raw.milk,
                    R.raw.water, R.raw.juice, R.raw.soup, R.raw.salad, R.raw.rice, R.raw.chicken_food,
                    R.raw.fish, R.raw.pizza, R.raw.hot_dog, R.raw.pancake, R.raw.cake, R.raw.chocolate,
                    R.raw.ice_cream};
        } else if (name.equalsIgnoreCase("Kıyafetler")) {

            // 22 clothes, from Tişört at index 0 to El çantası at index 21.
            words = new String[]{"Tişört", "Gömlek", "Bluz", "Kazak", "Yelek", "Ceket", "Palto", "Elbise",
                    "Etek", "Pantolon", "Kot pantolon", "Kemer", "Kravat", "Atkı", "Eldiven", "Şapka",
                    "Kasket", "Çorap", "Ayakkabı", "Spor ayakkabı", "Çizme", "El çantası"};
            images = new int[]{R.drawable.tshirt, R.drawable.shirt, R.drawable.blouse, R.drawable.sweater,
                    R.drawable.vest, R.drawable.jacket, R.drawable.coat, R.drawable.dress,
                    R.drawable.skirt, R.drawable.pants, R.drawable.jeans, R.drawable.belt, R.drawable.tie,
                    R.drawable.scarf, R.drawable.gloves, R.drawable.hat, R.drawable.cap, R.drawable.socks,
                    R.drawable.shoes, R.drawable.sneakers, R.drawable.boots, R.drawable.handbag};
            sounds = new int[]{R.raw.tshirt, R.raw.shirt, R.raw.blouse, R.raw.sweater, R.raw.vest,
                    R.raw.jacket, R.raw.coat, R.raw.dress, R.raw.skirt, R.raw.pants, R.raw.jeans,
                    R.raw.belt, R.raw.tie, R.raw.scarf, R.raw.gloves, R.raw.hat, R.raw.cap, R.raw.socks,
                    R.raw.shoes, R.raw.sneakers, R.raw.boots, R.raw.handbag};
        } else if (name.equalsIgnoreCase("Mutfak")) {

            // 15 kitchen items, Buzdolabı to Rende, in the same order as the picture and sound
            // arrays.
            words = new String[]{"Buzdolabı", "Fırın", "Tencere", "Tava", "Çaydanlık", "Tabak", "Kase",
                    "Bardak", "Fincan", "Şişe", "Kaşık", "Çatal", "Bıçak", "Kepçe", "Rende"};
            images = new int[]{R.drawable.refrigerator, R.drawable.oven, R.drawable.pot,
                    R.drawable.frying_pan, R.drawable.kettle, R.drawable.plate, R.drawable.bowl,
                    R.drawable.glass, R.drawable.cup, R.drawable.bottle, R.drawable.spoon,
                    R.drawable.fork, R.drawable.knife, R.drawable.ladle, R.drawable.grater};
            sounds = new int[]{R.raw.refrigerator, R.raw.oven, R.raw.pot, R.raw.frying_pan, R.raw.kettle,
                    R.raw.plate, R.raw.bowl, R.raw.glass, R.raw.cup, R.raw.bottle, R.raw.spoon,
                    R.raw.fork, R.raw.knife, R.raw.ladle, R.raw.grater};
        } else if (name.equalsIgnoreCase("Banyo")) {

            // 12 bathroom items, Lavabo to Fön makinesi.
            words = new String[]{"Lavabo", "Küvet", "Duş", "Tuvalet", "Tuvalet kâğıdı", "Ayna", "Sabun",
                    "Şampuan", "Havlu", "Diş fırçası", "Diş macunu", "Fön makinesi"};
            images = new int[]{R.drawable.sink, R.drawable.bathtub, R.drawable.shower, R.drawable.toilet,
                    R.drawable.toilet_paper, R.drawable.mirror, R.drawable.soap, R.drawable.shampoo,
                    R.drawable.towel, R.drawable.toothbrush, R.drawable.toothpaste, R.drawable.hairdryer};
            sounds = new int[]{R.raw.sink, R.raw.bathtub, R.raw.shower, R.raw.toilet, R.raw.toilet_paper,
                    R.raw.mirror, R.raw.soap, R.raw.shampoo, R.raw.towel, R.raw.toothbrush,
                    R.raw.toothpaste, R.raw.hairdryer};
        } else if (name.equalsIgnoreCase("Oturma odası")) {

            // 11 living-room items, Koltuk to Televizyon.
            words = new String[]{"Koltuk", "Kanepe", "Masa", "Halı", "Lamba", "Avize", "Şömine", "Saat",
                    "Vazo", "Telefon", "Televizyon"};
            images = new int[]{R.drawable.armchair, R.drawable.sofa, R.drawable.table, R.drawable.carpet,
                    R.drawable.lamp, R.drawable.chandelier, R.drawable.fireplace, R.drawable.clock,
                    R.drawable.vase, R.drawable.telephone, R.drawable.television};
            sounds = new int[]{R.raw.armchair, R.raw.sofa, R.raw.table, R.raw.carpet, R.raw.lamp,
                    R.raw.chandelier, R.raw.fireplace, R.raw.clock, R.raw.vase, R.raw.telephone,
                    R.raw.television};
        } else if (name.equalsIgnoreCase("Okul")) {

            // 11 school items, Sırt çantası to Kalem kutusu. Several entries are two words and are
            // shown as one item.
            words = new String[]{"Sırt çantası", "Kitap", "Defter", "Kurşun kalem", "Tükenmez kalem",
                    "Boya kalemleri", "Silgi", "Cetvel", "Makas", "Yapıştırıcı", "Kalem kutusu"};
            images = new int[]{R.drawable.backpack, R.drawable.book, R.drawable.notebook,
                    R.drawable.pencil, R.drawable.pen, R.drawable.color_pencils, R.drawable.eraser,
                    R.drawable.ruler, R.drawable.scissors, R.drawable.glue, R.drawable.pencil_case};
            sounds = new int[]{R.raw.backpack, R.raw.book, R.raw.notebook, R.raw.pencil, R.raw.pen,
                    R.raw.color_pencils, R.raw.eraser, R.raw.ruler, R.raw.scissors, R.raw.glue,
                    R.raw.pencil_case};
        } else if (name.equalsIgnoreCase("Spor")) {

            // 16 sports. Items pair by index, not by resource name: Futbol at index 0 uses the
            // soccer picture and the football sound, and Amerikan futbolu at index 1 uses the
            // football picture and the american_football sound.
            words = new String[]{"Futbol", "Amerikan futbolu", "Basketbol", "Voleybol", "Hentbol",
                    "Beyzbol", "Kriket", "Tenis", "Masa tenisi", "Badminton", "Golf", "Boks", "Karate",
                    "Koşu", "Yüzme", "Kayak"};
            // Index 0 is soccer and index 1 is football, matching the two word entries above, not
            // the raw names below.
            images = new int[]{R.drawable.soccer, R.drawable.football, R.drawable.basketball,
                    R.drawable.volleyball, R.drawable.handball, R.drawable.baseball, R.drawable.cricket,
                    R.drawable.tennis, R.drawable.table_tennis, R.drawable.badminton, R.drawable.golf,
                    R.drawable.boxing, R.drawable.karate, R.drawable.running, R.drawable.swimming,
                    R.drawable.skiing};
            // Index 0 is football and index 1 is american_football, so the same resource name
            // means different items in the drawable and raw lists of this branch.
            sounds = new int[]{R.raw.football, R.raw.american_football, R.raw.basketball,
                    R.raw.volleyball, R.raw.handball, R.raw.baseball, R.raw.cricket, R.raw.tennis,
                    R.raw.table_tennis, R.raw.badminton, R.raw.golf, R.raw.boxing, R.raw.karate,
                    R.raw.running, R.raw.swimming, R.raw.skiing};
        } else if (name.equalsIgnoreCase("Meslekler")) {

            // 12 jobs, Doktor to Tamirci.
            words = new String[]{"Doktor", "Hemşire", "Öğretmen", "Polis", "İtfaiyeci", "Asker", "Pilot",
                    "Astronot", "Aşçı", "Mühendis", "Bilim insanı", "Tamirci"};
            images = new int[]{R.drawable.doctor, R.drawable.nurse, R.drawable.teacher,
                    R.drawable.policeman, R.drawable.fireman, R.drawable.soldier, R.drawable.pilot,
                    R.drawable.astronaut, R.drawable.chef, R.drawable.engineer, R.drawable.scientist,
                    R.drawable.mechanic};
            sounds = new int[]{R.raw.doctor, R.raw.nurse, R.raw.teacher, R.raw.policeman, R.raw.fireman,
                    R.raw.soldier, R.raw.pilot, R.raw.astronaut, R.raw.chef, R.raw.engineer,
                    R.raw.scientist, R.raw.mechanic};
        } else if (name.equalsIgnoreCase("Hayvanlar 2")) {

            // 19 more animals, Leopar to Kobay. This branch is reached only by the full label
            // "Hayvanlar 2".
            words = new String[]{"Leopar", "Kurt", "Tilki", "Geyik", "Sincap", "Kirpi", "Rakun", "Panda",
                    "Kutup ayısı", "Kanguru", "Lama", "Manda", "Gergedan", "Su aygırı", "Timsah", "Yılan",
                    "Kara kaplumbağası", "Hamster", "Kobay"};
            images = new int[]{R.drawable.leopard, R.drawable.wolf, R.drawable.fox, R.drawable.deer,
                    R.drawable.squirrel, R.drawable.hedgehog, R.drawable.raccoon, R.drawable.panda,
                    R.drawable.polar_bear, R.drawable.kangaroo, R.drawable.llama, R.drawable.buffalo,
                    R.drawable.rhinoceros, R.drawable.hippopotamus, R.drawable.crocodile,
                    R.drawable.snake, R.drawable.tortoise, R.drawable.hamster, R.drawable.guinea_pig};
            sounds = new int[]{R.raw.leopard, R.raw.wolf, R.raw.fox, R.raw.deer, R.raw.squirrel,
                    R.raw.hedgehog, R.raw.raccoon, R.raw.panda, R.raw.polar_bear, R.raw.kangaroo,
                    R.raw.llama, R.raw.buffalo, R.raw.rhinoceros, R.raw.hippopotamus, R.raw.crocodile,
                    R.raw.snake, R.raw.tortoise, R.raw.hamster, R.raw.guinea_pig};
        } else if (name.equalsIgnoreCase("Deniz Canlıları")) {

            // 13 sea animals. Balık at index 3 uses fish_animal in both arrays, not the food fish
            // resources.
            words = new String[]{"Köpekbalığı", "Balina", "Yunus", "Balık", "Ahtapot", "Yengeç",
                    "Istakoz", "Karides", "Deniz yıldızı", "Deniz atı", "Deniz aslanı", "Yılan balığı",
                    "Kaplumbağa"};
            images = new int[]{R.drawable.shark, R.drawable.whale, R.drawable.dolphin,
                    R.drawable.fish_animal, R.drawable.octopus, R.drawable.crab, R.drawable.lobster,
                    R.drawable.shrimp, R.drawable.starfish, R.drawable.seahorse, R.drawable.sea_lion,
                    R.drawable.eel, R.drawable.turtle};
            sounds = new int[]{R.raw.shark, R.raw.whale, R.raw.dolphin, R.raw.fish_animal, R.raw.octopus,
                    R.raw.crab, R.raw.lobster, R.raw.shrimp, R.raw.starfish, R.raw.seahorse,
                    R.raw.sea_lion, R.raw.eel, R.raw.turtle};
        } else if (name.equalsIgnoreCase("Kuşlar 2")) {

            // 10 birds, reached only by the full label "Kuşlar 2".
            words = new String[]{"Flamingo", "Kartal", "Şahin", "Akbaba", "Devekuşu", "Tavus kuşu",
                    "Pelikan", "Penguen", "Martı", "Kuğu"};
            images = new int[]{R.drawable.flamingo, R.drawable.eagle, R.drawable.falcon,
                    R.drawable.vulture, R.drawable.ostrich, R.drawable.peacock, R.drawable.pelican,
                    R.drawable.penguin, R.drawable.gull, R.drawable.swan};
            // Index 8 (Martı) uses R.raw.seagull for the sound and R.drawable.gull for the
            // picture. The index links them even though the names differ.
            sounds = new int[]{R.raw.flamingo, R.raw.eagle, R.raw.falcon, R.raw.vulture, R.raw.ostrich,
                    R.raw.peacock, R.raw.pelican, R.raw.penguin, R.raw.seagull, R.raw.swan};
        } else if (name.equalsIgnoreCase("Böcekler")) {

            // 13 small creatures, from Kelebek to Salyangoz, including Örümcek, Akrep and
            // Salyangoz in the same list.
            words = new String[]{"Kelebek", "Arı", "Eşek arısı", "Karınca", "Uğur böceği", "Böcek",
                    "Hamamböceği", "Yusufçuk", "Sinek", "Sivrisinek", "Örümcek", "Akrep", "Salyangoz"};
            images = new int[]{R.drawable.butterfly, R.drawable.bee, R.drawable.wasp, R.drawable.ant,
                    R.drawable.ladybug, R.drawable.beetle, R.drawable.cockroach, R.drawable.dragonfly,
                    R.drawable.fly, R.drawable.mosquito, R.drawable.spider, R.drawable.scorpion,
                    R.drawable.snail};
            sounds = new int[]{R.raw.butterfly, R.raw.bee, R.raw.wasp, R.raw.ant, R.raw.ladybug,
                    R.raw.beetle, R.raw.cockroach, R.raw.dragonfly, R.raw.fly, R.raw.mosquito,
                    R.raw.spider, R.raw.scorpion, R.raw.snail};
        } else if (name.equalsIgnoreCase("Müzik Aletleri")) {

            // 11 instruments, Piyano to Ksilofon.
            words = new String[]{"Piyano", "Gitar", "Keman", "Çello", "Davul", "Flüt", "Klarnet",
                    "Saksafon", "Trompet", "Akordeon", "Ksilofon"};
            images = new int[]{R.drawable.piano, R.drawable.guitar, R.drawable.violin, R.drawable.cello,
                    R.drawable.drum, R.drawable.flute, R.drawable.clarinet, R.drawable.saxophone,
                    R.drawable.trumpet, R.drawable.accordion, R.drawable.xylophone};
            sounds = new int[]{R.raw.piano, R.raw.guitar, R.raw.violin, R.raw.cello, R.raw.drum,
                    R.raw.flute, R.raw.clarinet, R.raw.saxophone, R.raw.trumpet, R.raw.accordion,
                    R.raw.xylophone};
        } else if (name.equalsIgnoreCase("Ulaşım")) {

            // 10 vehicles, Motosiklet to Gemi.
            words = new String[]{"Motosiklet", "Bisiklet", "Araba", "Otobüs", "Kamyon", "Tren", "Uçak",
                    "Helikopter", "Tekne", "Gemi"};
            images = new int[]{R.drawable.motorcycle, R.drawable.bicycle, R.drawable.car, R.drawable.bus,
                    R.drawable.truck, R.drawable.train, R.drawable.plane, R.drawable.helicopter,
                    R.drawable.boat, R.drawable.ship};
            sounds = new int[]{R.raw.motorcycle, R.raw.bicycle, R.raw.car, R.raw.bus, R.raw.truck,
                    R.raw.train, R.raw.plane, R.raw.helicopter, R.raw.boat, R.raw.ship};
        } else if (name.equalsIgnoreCase("Oyunlar")) {

            // 9 games, from Bovling to Yılan merdiven.
            words = new String[]{"Bovling", "Satranç", "Tavla", "Domino", "İskambil", "Bilardo",
                    "Langırt", "Misket", "Yılan merdiven"};
            images = new int[]{R.drawable.bowling, R.drawable.chess, R.drawable.backgammon,
                    R.drawable.dominoes, R.drawable.cards, R.drawable.billiards, R.drawable.foosball,
                    R.drawable.marbles, R.drawable.snakes_and_ladders};
            sounds = new int[]{R.raw.bowling, R.raw.chess, R.raw.backgammon, R.raw.dominoes, R.raw.cards,
                    R.raw.billiards, R.raw.foosball, R.raw.marbles, R.raw.snakes_and_ladders};
        } else if (name.equalsIgnoreCase("Edatlar")) {

            // 11 position words. Index 10, Uzak, uses R.drawable.far for the picture and
            // R.raw.far_from for the sound.
            words = new String[]{"Üstünde", "Altında", "İçinde", "Yukarıda", "Aşağıda", "Önünde",
                    "Arkasında", "Yanında", "Arasında", "Yakın", "Uzak"};
            images = new int[]{R.drawable.on, R.drawable.under, R.drawable.in, R.drawable.above,
                    R.drawable.below, R.drawable.in_front_of, R.drawable.behind, R.drawable.next_to,
                    R.drawable.between, R.drawable.near, R.drawable.far};
            // far_from at index 10 pairs with the far picture above.
            sounds = new int[]{R.raw.on, R.raw.under, R.raw.in, R.raw.above, R.raw.below,
                    R.raw.in_front_of, R.raw.behind, R.raw.next_to, R.raw.between, R.raw.near,
                    R.raw.far_from};
        } else if (name.equalsIgnoreCase("Zaman")) {

            // 13 clock times in five-minute steps from Saat iki to Saat üç. Index n stands for 5·n
            // minutes past two, so index 6 is İki buçuk and index 9, Üçe çeyrek var, is 45 minutes
            // past two.
            words = new String[]{"Saat iki", "İkiyi beş geçiyor", "İkiyi on geçiyor",
                    "İkiyi çeyrek geçiyor", "İkiyi yirmi geçiyor", "İkiyi yirmi beş geçiyor", "İki buçuk",
                    "Üçe yirmi beş var", "Üçe yirmi var", "Üçe çeyrek var", "Üçe on var", "Üçe beş var",
                    "Saat üç"};
            // The order matches words, from two_oclock at index 0 through half_past_two at index 6
            // to three_oclock at index 12.
            images = new int[]{R.drawable.two_oclock, R.drawable.five_past_two, R.drawable.ten_past_two,
                    R.drawable.quarter_past_two, R.drawable.twenty_past_two,
                    R.drawable.twenty_five_past_two, R.drawable.half_past_two,
                    R.drawable.twenty_five_to_three, R.drawable.twenty_to_three,
                    R.drawable.quarter_to_three, R.drawable.ten_to_three, R.drawable.five_to_three,
                    R.drawable.three_oclock};
            sounds = new int[]{R.raw.two_oclock, R.raw.five_past_two, R.raw.ten_past_two,
                    R.raw.quarter_past_two, R.raw.twenty_past_two, R.raw.twenty_five_past_two,
                    R.raw.half_past_two, R.raw.twenty_five_to_three, R.raw.twenty_to_three,
                    R.raw.quarter_to_three, R.raw.ten_to_three, R.raw.five_to_three, R.raw.three_oclock};
        } else if (name.equalsIgnoreCase("Eylemler")) {

            // 20 verbs in their infinitive form, from Dinlemek at index 0 to Yemek pişirmek at
            // index 19.
            words = new String[]{"Dinlemek", "Okumak", "Yazmak", "Çizmek", "Yemek", "İçmek", "Uyumak",
                    "Yürümek", "Koşmak", "Zıplamak", "Tırmanmak", "Yüzmek", "Binmek", "Oynamak", "Gülmek",
                    "Ağlamak", "Yıkamak", "Vermek", "Yardım etmek", "Yemek pişirmek"};
            // Index 2, Yazmak, uses R.drawable.write_verb for the picture and R.raw.write for the
            // sound.
            images = new int[]{R.drawable.listen, R.drawable.read, R.drawable.write_verb, R.drawable.draw,
                    R.drawable.eat, R.drawable.drink, R.drawable.sleep, R.drawable.walk, R.drawable.run,
                    R.drawable.jump, R.drawable.climb, R.drawable.swim, R.drawable.ride, R.drawable.play,
                    R.drawable.laugh, R.drawable.cry, R.drawable.wash, R.drawable.give, R.drawable.help,
                    R.drawable.cook};
            sounds = new int[]{R.raw.listen, R.raw.read, R.raw.write, R.raw.draw, R.raw.eat, R.raw.drink,
                    R.raw.sleep, R.raw.walk, R.raw.run, R.raw.jump, R.raw.climb, R.raw.swim, R.raw.ride,
                    R.raw.play, R.raw.laugh, R.raw.cry, R.raw.wash, R.raw.give, R.raw.help, R.raw.cook};
        }
    }

    /**
     * Returns the field itself, so an unknown label gives an empty array here, never null.
     */
    public String[] getWords() {
        return words;
    }

    /**
     * Returns the same array on every call, indexed like getWords.
     */
    public int[] getImages() {
        return images;
    }

    /**
     * Returns the same array on every call, indexed like getWords.
     */
    public int[] getSounds() {
        return sounds;
    }

    /**
     * For Alfabe its length matches the word list (32). For Sayılar it is 11 against 31 words. For
     * every other label it is 0.
     */
    public int[] getWriteImages() {
        return writeImages;
    }
}
