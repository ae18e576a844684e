/*
 * Fixed tables of every allowed card combination, grouped by type, each written as a string of
 * one-character rank symbols. Singles, pairs, triples and bombs run from 2 up to A in the order
 * listed. The kicker combinations and the straights place 2 after A within each string, so a
 * string compares equal to an entry only when its characters follow that order.
 */
package zhengshangyou;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class CardSets {

    /**
     * Fifteen single ranks; B and R appear only here and in the pair BR.
     */
    public static final ArrayList<String> singles = CollectionsKt.arrayListOf(new String[]{
        "2", "3", "4", "5", "6", "7", "8", "9", "X", "J", "Q", "K", "A", "B", "R"
    });

    public static final ArrayList<String> pairs = CollectionsKt.arrayListOf(new String[]{
        "22", "33", "44", "55", "66", "77", "88", "99", "XX", "JJ", "QQ", "KK", "AA", "BR"
    });

    public static final ArrayList<String> triples = CollectionsKt.arrayListOf(new String[]{
        "222", "333", "444", "555", "666", "777", "888", "999", "XXX", "JJJ", "QQQ", "KKK", "AAA"
    });

    /**
     * 156 entries. Row one joins each triple from 333 to AAA with a single 2, and each later row
     * joins one single from 3 to A with every triple of another rank, so each triple-and-single
     * rank pair appears exactly once; for example 4 with 222 is written 4222, and 3 with 444 is
     * written 3444.
     */
    public static final ArrayList<String> triplesWithSingle = CollectionsKt.arrayListOf(new String[]{
        "3332", "4442", "5552", "6662", "7772", "8882", "9992", "XXX2", "JJJ2", "QQQ2", "KKK2", "AAA2",
        "3222", "3444", "3555", "3666", "3777", "3888", "3999", "3XXX", "3JJJ", "3QQQ", "3KKK", "3AAA",
        "4222", "3334", "4555", "4666", "4777", "4888", "4999", "4XXX", "4JJJ", "4QQQ", "4KKK", "4AAA",
        "5222", "3335", "4445", "5666", "5777", "5888", "5999", "5XXX", "5JJJ", "5QQQ", "5KKK", "5AAA",
        "6222", "3336", "4446", "5556", "6777", "6888", "6999", "6XXX", "6JJJ", "6QQQ", "6KKK", "6AAA",
        "7222", "3337", "4447", "5557", "6667", "7888", "7999", "7XXX", "7JJJ", "7QQQ", "7KKK", "7AAA",
        "8222", "3338", "4448", "5558", "6668", "7778", "8999", "8XXX", "8JJJ", "8QQQ", "8KKK", "8AAA",
        "9222", "3339", "4449", "5559", "6669", "7779", "8889", "9XXX", "9JJJ", "9QQQ", "9KKK", "9AAA",
        "X222", "333X", "444X", "555X", "666X", "777X", "888X", "999X", "XJJJ", "XQQQ", "XKKK", "XAAA",
        "J222", "333J", "444J", "555J", "666J", "777J", "888J", "999J", "XXXJ", "JQQQ", "JKKK", "JAAA",
        "Q222", "333Q", "444Q", "555Q", "666Q", "777Q", "888Q", "999Q", "XXXQ", "JJJQ", "QKKK", "QAAA",
        "K222", "333K", "444K", "555K", "666K", "777K", "888K", "999K", "XXXK", "JJJK", "QQQK", "KAAA",
        "A222", "333A", "444A", "555A", "666A", "777A", "888A", "999A", "XXXA", "JJJA", "QQQA", "KKKA"
    });

    /**
     * Same layout as triplesWithSingle, with a pair in place of the single, giving 156 entries;
     * for example 44 with 333 is written 33344.
     */
    public static final ArrayList<String> triplesWithPair = CollectionsKt.arrayListOf(new String[]{
        "33322", "44422", "55522", "66622", "77722", "88822", "99922", "XXX22", "JJJ22", "QQQ22", "KKK22", "AAA22",
        "33222", "33444", "33555", "33666", "33777", "33888", "33999", "33XXX", "33JJJ", "33QQQ", "33KKK", "33AAA",
        "44222", "33344", "44555", "44666", "44777", "44888", "44999", "44XXX", "44JJJ", "44QQQ", "44KKK", "44AAA",
        "55222", "33355", "44455", "55666", "55777", "55888", "55999", "55XXX", "55JJJ", "55QQQ", "55KKK", "55AAA",
        "66222", "33366", "44466", "55566", "66777", "66888", "66999", "66XXX", "66JJJ", "66QQQ", "66KKK", "66AAA",
        "77222", "33377", "44477", "55577", "66677", "77888", "77999", "77XXX", "77JJJ", "77QQQ", "77KKK", "77AAA",
        "88222", "33388", "44488", "55588", "66688", "77788", "88999", "88XXX", "88JJJ", "88QQQ", "88KKK", "88AAA",
        "99222", "33399", "44499", "55599", "66699", "77799", "88899", "99XXX", "99JJJ", "99QQQ", "99KKK", "99AAA",
        "XX222", "333XX", "444XX", "555XX", "666XX", "777XX", "888XX", "999XX", "XXJJJ", "XXQQQ", "XXKKK", "XXAAA",
        "JJ222", "333JJ", "444JJ", "555JJ", "666JJ", "777JJ", "888JJ", "999JJ", "XXXJJ", "JJQQQ", "JJKKK", "JJAAA",
        "QQ222", "333QQ", "444QQ", "555QQ", "666QQ", "777QQ", "888QQ", "999QQ", "XXXQQ", "JJJQQ", "QQKKK", "QQAAA",
        "KK222", "333KK", "444KK", "555KK", "666KK", "777KK", "888KK", "999KK", "XXXKK", "JJJKK", "QQQKK", "KKAAA",
        "AA222", "333AA", "444AA", "555AA", "666AA", "777AA", "888AA", "999AA", "XXXAA", "JJJAA", "QQQAA", "KKKAA"
    });

    /**
     * Four of a kind for each rank from 2 to A.
     */
    public static final ArrayList<String> bombs = CollectionsKt.arrayListOf(new String[]{
        "2222", "3333", "4444", "5555", "6666", "7777", "8888", "9999", "XXXX", "JJJJ", "QQQQ", "KKKK", "AAAA"
    });

    /**
     * Ten five-card runs written in the 3-to-A-then-2 order; 34562 is the only one whose fifth
     * symbol does not follow on from the fourth.
     */
    public static final ArrayList<String> straights = CollectionsKt.arrayListOf(new String[]{
        "34562", "34567", "45678", "56789", "6789X", "789XJ", "89XJQ", "9XJQK", "XJQKA", "JQKA2"
    });
}
