/*
 * Static rank-pattern tables, one String per combination. Each rank is one character, and within
 * every string the characters rise in the order 3, 4, …, 9, X, J, Q, K, A, 2, so 2 always comes
 * last. fullHouses and quadsWithKicker each hold 156 entries, one for every ordered pair of two
 * different ranks (13 × 12). One rank takes the larger group and the other rank the smaller group,
 * so both "33322" and "33222" appear. All lists are public, mutable ArrayLists shared by every
 * caller.
 */
package game.players;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/** Rank patterns of card combinations; "X" stands for the ten. */
public abstract class CardCombos {

    /**
     * Thirteen ranks in list order 2, 3, …, K, A; this list order differs from the order used
     * inside multi-card strings.
     */
    public static final ArrayList<String> singles = CollectionsKt.arrayListOf(new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "X", "J", "Q", "K", "A"});

    /**
     * Each entry repeats the rank at the same index in singles, so index 8 is "XX" here and "X"
     * there.
     */
    public static final ArrayList<String> pairs = CollectionsKt.arrayListOf(new String[]{"22", "33", "44", "55", "66", "77", "88", "99", "XX", "JJ", "QQ", "KK", "AA"});

    /**
     * Same index scheme as singles and pairs: index 0 is "222" and index 12 is "AAA".
     */
    public static final ArrayList<String> triples = CollectionsKt.arrayListOf(new String[]{"222", "333", "444", "555", "666", "777", "888", "999", "XXX", "JJJ", "QQQ", "KKK", "AAA"});

    /**
     * Same index scheme again, so index 8 is "XXXX", four tens.
     */
    public static final ArrayList<String> quads = CollectionsKt.arrayListOf(new String[]{"2222", "3333", "4444", "5555", "6666", "7777", "8888", "9999", "XXXX", "JJJJ", "QQQQ", "KKKK", "AAAA"});

    /**
     * Ten five-rank runs, each written in the string order above; "6789X" is six to ten, and in
     * "34562" and "JQKA2" the 2 is written last.
     */
    public static final ArrayList<String> straights = CollectionsKt.arrayListOf(new String[]{"34562", "34567", "45678", "56789", "6789X", "789XJ", "89XJQ", "9XJQK", "XJQKA", "JQKA2"});

    // Three of a kind together with a pair.
    public static final ArrayList<String> fullHouses = CollectionsKt.arrayListOf(new String[]{"33322", "44422", "55522", "66622", "77722", "88822", "99922", "XXX22", "JJJ22", "QQQ22", "KKK22", "AAA22", "33222", "33444", "33555", "33666", "33777", "33888", "33999", "33XXX", "33JJJ", "33QQQ", "33KKK", "33AAA", "44222", "33344", "44555", "44666", "44777", "44888", "44999", "44XXX", "44JJJ", "44QQQ", "44KKK", "44AAA", "55222", "33355", "44455", "55666", "55777", "55888", "55999", "55XXX", "55JJJ", "55QQQ", "55KKK", "55AAA", "66222", "33366", "44466", "55566", "66777", "66888", "66999", "66XXX", "66JJJ", "66QQQ", "66KKK", "66AAA", "77222", "33377", "44477", "55577", "66677", "77888", "77999", "77XXX", "77JJJ", "77QQQ", "77KKK", "77AAA", "88222", "33388", "44488", "55588", "66688", "77788", "88999", "88XXX", "88JJJ", "88QQQ", "88KKK", "88AAA", "99222", "33399", "44499", "55599", "66699", "77799", "88899", "99XXX", "99JJJ", "99QQQ", "99KKK", "99AAA", "XX222", "333XX", "444XX", "555XX", "666XX", "777XX", "888XX", "999XX", "XXJJJ", "XXQQQ", "XXKKK", "XXAAA", "JJ222", "333JJ", "444JJ", "555JJ", "666JJ", "777JJ", "888JJ", "999JJ", "XXXJJ", "JJQQQ", "JJKKK", "JJAAA", "QQ222", "333QQ", "444QQ", "555QQ", "666QQ", "777QQ", "888QQ", "999QQ", "XXXQQ", "JJJQQ", "QQKKK", "QQAAA", "KK222", "333KK", "444KK", "555KK", "666KK", "777KK", "888KK", "999KK", "XXXKK", "JJJKK", "QQQKK", "KKAAA", "AA222", "333AA", "444AA", "555AA", "666AA", "777AA", "888AA", "999AA", "XXXAA", "JJJAA", "QQQAA", "KKKAA"});

    // Four of a kind together with one other card.
    public static final ArrayList<String> quadsWithKicker = CollectionsKt.arrayListOf(new String[]{"33332", "44442", "55552", "66662", "77772", "88882", "99992", "XXXX2", "JJJJ2", "QQQQ2", "KKKK2", "AAAA2", "32222", "34444", "35555", "36666", "37777", "38888", "39999", "3XXXX", "3JJJJ", "3QQQQ", "3KKKK", "3AAAA", "42222", "33334", "45555", "46666", "47777", "48888", "49999", "4XXXX", "4JJJJ", "4QQQQ", "4KKKK", "4AAAA", "52222", "33335", "44445", "56666", "57777", "58888", "59999", "5XXXX", "5JJJJ", "5QQQQ", "5KKKK", "5AAAA", "62222", "33336", "44446", "55556", "67777", "68888", "69999", "6XXXX", "6JJJJ", "6QQQQ", "6KKKK", "6AAAA", "72222", "33337", "44447", "55557", "66667", "78888", "79999", "7XXXX", "7JJJJ", "7QQQQ", "7KKKK", "7AAAA", "82222", "33338", "44448", "55558", "66668", "77778", "89999", "8XXXX", "8JJJJ", "8QQQQ", "8KKKK", "8AAAA", "92222", "33339", "44449", "55559", "66669", "77779", "88889", "9XXXX", "9JJJJ", "9QQQQ", "9KKKK", "9AAAA", "X2222", "3333X", "4444X", "5555X", "6666X", "7777X", "8888X", "9999X", "XJJJJ", "XQQQQ", "XKKKK", "XAAAA", "J2222", "3333J", "4444J", "5555J", "6666J", "7777J", "8888J", "9999J", "XXXXJ", "JQQQQ", "JKKKK", "JAAAA", "Q2222", "3333Q", "4444Q", "5555Q", "6666Q", "7777Q", "8888Q", "9999Q", "XXXXQ", "JJJJQ", "QKKKK", "QAAAA", "K2222", "3333K", "4444K", "5555K", "6666K", "7777K", "8888K", "9999K", "XXXXK", "JJJJK", "QQQQK", "KAAAA", "A2222", "3333A", "4444A", "5555A", "6666A", "7777A", "8888A", "9999A", "XXXXA", "JJJJA", "QQQQA", "KKKKA"});
}
