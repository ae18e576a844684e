/*
 * Decides card-play rules for four shedding games: it classifies five-card hands, checks whether a
 * play may follow the previous one, and lists the combinations a hand holds. The class itself
 * wraps one object, and each instance member casts that object to the one type it needs before
 * forwarding the call to it. The rule functions live in a stateless companion and all follow the
 * same path: a card list is turned into a string through a per-game transform, and that string is
 * looked up in that game's pattern collections. Within each canBeat function the order of checks
 * matters. The size of the previous play picks the patterns that are allowed, then five-card hands
 * are ranked by HandType, and finally the last cards are compared with the game's card compareTo.
 * The find functions locate patterns in a sorted hand string and then take the matching cards from
 * a fresh copy of the input for each pattern.
 */
package cardgame.rules

import android.view.inputmethod.InputContentInfo
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec
import app.common.ResultHelpers
import app.game.ZhengShangyouViewModel
import app.game.BigTwoViewModel
import app.game.PresidentViewModel
import app.game.TienLenViewModel
import app.game.player.CardPatterns
import app.game.player.CardValueMapper
import app.game.player.PresidentCard
import zhengshangyou.CardSets
import zhengshangyou.FieldSelector
import zhengshangyou.ZhengShangyouCard
import cards.Card
import combos.TienLenHandType
import game.players.BigTwoCard
import game.players.CardCombos
import game.players.FieldSelector as PlayerFieldSelector
import hands.HandType
import tienlen.CardKeyMapper
import tienlen.TienLenCard
import tienlen.TienLenPatterns
import java.util.ArrayList

/** The compose animation-core spring spec the timing members forward to. */
private typealias SpringSpec = VectorizedSpringSpec<AnimationVector>

/**
 * Keeps a single untyped wrapped object, and every instance member casts it to the type it
 * requires. A member therefore only works when wrapped holds that type; otherwise the cast throws
 * a ClassCastException. For example, the timing members need wrapped to be a SpringSpec.
 */
class CardGameHelper(val wrapped: Any?, flag: Boolean) : VectorizedFiniteAnimationSpec<AnimationVector> {
  // Casts wrapped to InputContentInfo and calls requestPermission on it, which asks the platform
  // for access to the content it describes.
  fun requestContentPermission() {
    (wrapped as InputContentInfo).requestPermission()
  }

  // Reports whether the wrapped spring runs without end, read straight from the cast spring spec.
  override val isInfinite: Boolean
    get() = (wrapped as SpringSpec).isInfinite

  // Delegates the duration computation unchanged, so the value depends only on the spring's own
  // parameters and the three vectors passed in.
  override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
    return (wrapped as SpringSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
  }

  // Returns the spring's position at playTime. All three vectors pass through to the spring
  // without being copied or checked here.
  override fun getValueFromNanos(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
    return (wrapped as SpringSpec).getValueFromNanos(playTime, initialValue, targetValue, initialVelocity)
  }

  // Returns the spring's velocity at playTime, computed by the wrapped spec in the same way as
  // getValueFromNanos.
  override fun getVelocityFromNanos(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
    return (wrapped as SpringSpec).getVelocityFromNanos(playTime, initialValue, targetValue, initialVelocity)
  }

  // Returns the velocity the wrapped spring reports once its animation has finished.
  override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
    return (wrapped as SpringSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
  }

  // Stores the view model as wrapped; the instance members then see a BigTwoViewModel when they
  // cast wrapped. The constructors for the other three view models below do the same.
  constructor(viewModel: BigTwoViewModel) : this(wrapped = viewModel, flag = false)

  constructor(viewModel: ZhengShangyouViewModel) : this(wrapped = viewModel, flag = false)

  constructor(viewModel: PresidentViewModel) : this(wrapped = viewModel, flag = false)

  constructor(viewModel: TienLenViewModel) : this(wrapped = viewModel, flag = false)

  /**
   * A null threshold gives one spring for every dimension, a threshold one spring per dimension.
   * Either way the animation is a SpringSpec (compose animation-core VectorizedSpringSpec), which
   * the timing members require.
   */
  constructor(firstValue: Float, secondValue: Float, threshold: AnimationVector?) : this(
    wrapped = SpringSpec(firstValue, secondValue, threshold),
    flag = false
  )

  // Casts eagerly, so a non-null argument that is not an InputContentInfo throws while the object
  // is being constructed. A null argument is accepted and stored as null.
  constructor(inputContentInfo: Any?) : this(wrapped = inputContentInfo as InputContentInfo?, flag = false)

  // Holds the rule functions; they keep no state, so they can be called in any order.
  companion object {
    // Every predicate used here needs a length or size of five, so any other number of cards
    // yields HandType.Nothing. Four of a kind and full house are tested on the mapped string
    // first, and the straight test comes before the flush test.
    fun getHandTypePresident(cards: List<Card>): HandType {
      val type = cards.joinToString("", transform = CardValueMapper.MAP_PLAIN)
      return when {


        type.isFourOfAKindPresident() -> HandType.FourOfAKindPlusOneCard
        type.isFullHousePresident() -> HandType.FullHouse
        // A straight whose cards all share one suit is ranked as a straight flush; otherwise it is
        // a plain straight.
        cards.isStraightPresident()     -> if (cards.isStraightPresident() && cards.isSingleSuitPresident()) HandType.StraightFlush else HandType.Straight
        cards.isFlushPresident()        -> HandType.Flush
        else -> HandType.Nothing
      }
    }

    // Applies the same check order as getHandTypePresident, but with the ZhengShangyou transform
    // and predicates.
    fun getHandTypeZhengShangyou(cards: List<Card>): HandType {
      val type = cards.joinToString("", transform = FieldSelector.SELECTOR_0)
      return when {

        type.isFourOfAKindZhengShangyou() -> HandType.FourOfAKindPlusOneCard
        type.isFullHouseZhengShangyou() -> HandType.FullHouse
        cards.isStraightZhengShangyou()     -> if (cards.isStraightZhengShangyou() && cards.isSingleSuitZhengShangyou()) HandType.StraightFlush else HandType.Straight
        cards.isFlushZhengShangyou()        -> HandType.Flush
        else -> HandType.Nothing
      }
    }

    // Applies the same check order as getHandTypePresident, but with the Big Two transform and
    // predicates.
    fun getHandTypeBigTwo(cards: List<Card>): HandType {
      val type = cards.joinToString("", transform = PlayerFieldSelector.FIRST)
      return when {

        type.isFourOfAKindBigTwo() -> HandType.FourOfAKindPlusOneCard
        type.isFullHouseBigTwo() -> HandType.FullHouse
        cards.isStraightBigTwo()     -> if (cards.isStraightBigTwo() && cards.isSingleSuitBigTwo()) HandType.StraightFlush else HandType.Straight
        cards.isFlushBigTwo()        -> HandType.Flush
        else -> HandType.Nothing
      }
    }

    // Returns whether currentHandCards may be played on lastUnitCards. An empty lastUnitCards
    // means the player is leading, so any recognised pattern is allowed.
    fun canBeatPresident(currentHandCards: List<Card>, lastUnitCards: List<Card>): Boolean {

      // Only the current hand is turned into a pattern string here; the previous play's size alone
      // decides which pattern sets the current hand must match.
      val handPattern = currentHandCards.joinToString("", transform = CardValueMapper.MAP_TWO)
      // A previous play of size 1, 2 or 3 needs a single, pair or triple pattern. Size 5 allows
      // any five-card kind. A previous play of 4, or of more than 5 cards, matches nothing and
      // returns false.
      val basePatternsMatch = when (lastUnitCards.size) {
        1 ->
          handPattern in CardPatterns.singles
        2 ->
          handPattern in CardPatterns.pairs
        3 ->
          handPattern in CardPatterns.triples
        5 ->
          handPattern in CardPatterns.straights || handPattern.isFourOfAKindPresident() || currentHandCards.isFlushPresident() || handPattern.isFullHousePresident()
        // When leading, any one of the listed shapes is enough, whatever its size.
        0 ->
          handPattern in CardPatterns.singles || handPattern in CardPatterns.pairs || handPattern in CardPatterns.triples || handPattern in CardPatterns.straights ||
            handPattern.isFourOfAKindPresident() || currentHandCards.isFlushPresident() || handPattern.isFullHousePresident()
        else ->
          false
      }
      if (!basePatternsMatch) {
        return false
      }

      // A play on an empty table always succeeds once the pattern check has passed.
      return if (lastUnitCards.isEmpty()) {
        true
      } else if (currentHandCards.isEmpty())
        false
      else if (currentHandCards.size == 5 && lastUnitCards.size == 5) {
        // Both hands are ranked only when each has five cards; the comparison then uses HandType's
        // natural ordering with >.
        val currentHandType = getHandTypePresident(currentHandCards)
        val lastHandType = getHandTypePresident(lastUnitCards)
        // For example, if the current hand ranks as FullHouse and the last as Straight, the
        // current hand wins outright and no cards are compared.
        if (currentHandType > lastHandType)
          true
        else if (currentHandType == lastHandType) {
          when (currentHandType) {

            // Two unranked five-card hands never beat each other.
            HandType.Nothing -> false
            // Equal five-card hands of these types are decided by their highest card
            HandType.Straight, HandType.Flush, HandType.StraightFlush ->
              (currentHandCards.lastOrNull() as PresidentCard).compareTo(lastUnitCards.lastOrNull() as PresidentCard) > 0

            // Groups the cards by rank and takes the first group of four. The highest card of each
            // four-card group, after sorting, decides the result; if either hand has no such
            // group, the answer is false.
            HandType.FourOfAKindPlusOneCard -> {
              val currentFours = currentHandCards.groupBy { it.rank }.filter { it.value.size == 4 }.values.firstOrNull()
              val lastFours = lastUnitCards.groupBy { it.rank }.filter { it.value.size == 4 }.values.firstOrNull()
              if (currentFours != null && lastFours != null) {
                (ResultHelpers.sortPresident(currentFours).lastOrNull() as PresidentCard)
                  .compareTo(ResultHelpers.sortPresident(lastFours).lastOrNull() as PresidentCard) > 0

              } else false
            }

            // Compares the three-card group of each full house in the same way. The pair does not
            // affect the result.
            HandType.FullHouse -> {
              val currentThrees = currentHandCards.groupBy { it.rank }.filter { it.value.size == 3 }.values.firstOrNull()
              val lastThrees = lastUnitCards.groupBy { it.rank }.filter { it.value.size == 3 }.values.firstOrNull()
              if (currentThrees != null && lastThrees != null) {
                (ResultHelpers.sortPresident(currentThrees).lastOrNull() as PresidentCard)
                  .compareTo(ResultHelpers.sortPresident(lastThrees).lastOrNull() as PresidentCard) > 0

              } else false
            }
          }
        }
        else
          false
      } else {
        (currentHandCards.lastOrNull() as PresidentCard).compareTo(lastUnitCards.lastOrNull() as PresidentCard) > 0
      }
    }

    // Follows exactly the same steps as canBeatPresident, but uses the Big Two transforms, the
    // CardCombos sets and BigTwoCard comparison.
    fun canBeatBigTwo(currentHandCards: List<Card>, lastUnitCards: List<Card>): Boolean {

      val handPattern = currentHandCards.joinToString("", transform = PlayerFieldSelector.SECOND)
      val basePatternsMatch = when (lastUnitCards.size) {
        1 ->
          handPattern in CardCombos.singles
        2 ->
          handPattern in CardCombos.pairs
        3 ->
          handPattern in CardCombos.triples
        5 ->
          handPattern in CardCombos.straights || handPattern.isFourOfAKindBigTwo() || currentHandCards.isFlushBigTwo() || handPattern.isFullHouseBigTwo()
        0 ->
          handPattern in CardCombos.singles || handPattern in CardCombos.pairs || handPattern in CardCombos.triples || handPattern in CardCombos.straights ||
            handPattern.isFourOfAKindBigTwo() || currentHandCards.isFlushBigTwo() || handPattern.isFullHouseBigTwo()
        else ->
          false
      }
      if (!basePatternsMatch) {
        return false
      }

      return if (lastUnitCards.isEmpty()) {
        true
      } else if (currentHandCards.isEmpty())
        false
      else if (currentHandCards.size == 5 && lastUnitCards.size == 5) {
        val currentHandType = getHandTypeBigTwo(currentHandCards)
        val lastHandType = getHandTypeBigTwo(lastUnitCards)
        if (currentHandType > lastHandType)
          true
        else if (currentHandType == lastHandType) {
          when (currentHandType) {

            HandType.Nothing -> false
            // Equal five-card hands of these types are decided by their highest card
            HandType.Straight, HandType.Flush, HandType.StraightFlush ->
              (currentHandCards.lastOrNull() as BigTwoCard).compareTo(lastUnitCards.lastOrNull() as BigTwoCard) > 0

            HandType.FourOfAKindPlusOneCard -> {
              val currentFours = currentHandCards.groupBy { it.rank }.filter { it.value.size == 4 }.values.firstOrNull()
              val lastFours = lastUnitCards.groupBy { it.rank }.filter { it.value.size == 4 }.values.firstOrNull()
              if (currentFours != null && lastFours != null) {
                (ResultHelpers.sortBigTwo(currentFours).lastOrNull() as BigTwoCard)
                  .compareTo(ResultHelpers.sortBigTwo(lastFours).lastOrNull() as BigTwoCard) > 0

              } else false
            }

            HandType.FullHouse -> {
              val currentThrees = currentHandCards.groupBy { it.rank }.filter { it.value.size == 3 }.values.firstOrNull()
              val lastThrees = lastUnitCards.groupBy { it.rank }.filter { it.value.size == 3 }.values.firstOrNull()
              if (currentThrees != null && lastThrees != null) {
                (ResultHelpers.sortBigTwo(currentThrees).lastOrNull() as BigTwoCard)
                  .compareTo(ResultHelpers.sortBigTwo(lastThrees).lastOrNull() as BigTwoCard) > 0

              } else false
            }
          }
        }
        else
          false
      } else {
        (currentHandCards.lastOrNull() as BigTwoCard).compareTo(lastUnitCards.lastOrNull() as BigTwoCard) > 0
      }
    }

    // Follows exactly the same steps as canBeatPresident, but uses the ZhengShangyou transforms,
    // the CardSets sets and ZhengShangyouCard comparison.
    fun canBeatZhengShangyou(currentHandCards: List<Card>, lastUnitCards: List<Card>): Boolean {

      val handPattern = currentHandCards.joinToString("", transform = FieldSelector.SELECTOR_1)
      val basePatternsMatch = when (lastUnitCards.size) {
        1 ->
          handPattern in CardSets.singles
        2 ->
          handPattern in CardSets.pairs
        3 ->
          handPattern in CardSets.triples
        5 ->
          handPattern in CardSets.straights || handPattern.isFourOfAKindZhengShangyou() || currentHandCards.isFlushZhengShangyou() || handPattern.isFullHouseZhengShangyou()
        0 ->
          handPattern in CardSets.singles || handPattern in CardSets.pairs || handPattern in CardSets.triples || handPattern in CardSets.straights ||
            handPattern.isFourOfAKindZhengShangyou() || currentHandCards.isFlushZhengShangyou() || handPattern.isFullHouseZhengShangyou()
        else ->
          false
      }
      if (!basePatternsMatch) {
        return false
      }

      return if (lastUnitCards.isEmpty()) {
        true
      } else if (currentHandCards.isEmpty())
        false
      else if (currentHandCards.size == 5 && lastUnitCards.size == 5) {
        val currentHandType = getHandTypeZhengShangyou(currentHandCards)
        val lastHandType = getHandTypeZhengShangyou(lastUnitCards)
        if (currentHandType > lastHandType)
          true
        else if (currentHandType == lastHandType) {
          when (currentHandType) {

            HandType.Nothing -> false
            // Equal five-card hands of these types are decided by their highest card
            HandType.Straight, HandType.Flush, HandType.StraightFlush ->
              (currentHandCards.lastOrNull() as ZhengShangyouCard).compareTo(lastUnitCards.lastOrNull() as ZhengShangyouCard) > 0

            HandType.FourOfAKindPlusOneCard -> {
              val currentFours = currentHandCards.groupBy { it.rank }.filter { it.value.size == 4 }.values.firstOrNull()
              val lastFours = lastUnitCards.groupBy { it.rank }.filter { it.value.size == 4 }.values.firstOrNull()
              if (currentFours != null && lastFours != null) {
                (ResultHelpers.sortZhengShangyou(currentFours).lastOrNull() as ZhengShangyouCard)
                  .compareTo(ResultHelpers.sortZhengShangyou(lastFours).lastOrNull() as ZhengShangyouCard) > 0

              } else false
            }

            HandType.FullHouse -> {
              val currentThrees = currentHandCards.groupBy { it.rank }.filter { it.value.size == 3 }.values.firstOrNull()
              val lastThrees = lastUnitCards.groupBy { it.rank }.filter { it.value.size == 3 }.values.firstOrNull()
              if (currentThrees != null && lastThrees != null) {
                (ResultHelpers.sortZhengShangyou(currentThrees).lastOrNull() as ZhengShangyouCard)
                  .compareTo(ResultHelpers.sortZhengShangyou(lastThrees).lastOrNull() as ZhengShangyouCard) > 0

              } else false
            }
          }
        }
        else
          false
      } else {
        (currentHandCards.lastOrNull() as ZhengShangyouCard).compareTo(lastUnitCards.lastOrNull() as ZhengShangyouCard) > 0
      }
    }

    // Unlike the other canBeat functions, this one classifies the previous play first and falls
    // back to a separate rule for previous plays made of twos. The two play strings use different
    // keys: patternKey for the current hand and rankKey for the previous play.
    fun canBeatTienLen(currentHandCards: List<Card>, lastUnitCards: List<Card>): Boolean {
      val handPattern = currentHandCards.joinToString("", transform = CardKeyMapper.patternKey)
      val lastPattern = lastUnitCards.joinToString("", transform = CardKeyMapper.rankKey)
      // Triples and quads are placed in the Pair class, and bomb sequences in the Straight class.
      // The equal-size checks below keep each of them matched only against plays of the same
      // length. A previous play of 3 or more cards that fits no set becomes Nothing.
      val lastHandType = when (lastUnitCards.size) {
        0 ->
          TienLenHandType.Nothing
        1 ->
          if (lastPattern in TienLenPatterns.singles) TienLenHandType.Single else TienLenHandType.Nothing
        2 ->
          if (lastPattern in TienLenPatterns.pairs) TienLenHandType.Pair else TienLenHandType.Nothing
        else ->
          if (lastPattern in TienLenPatterns.triples) TienLenHandType.Pair
          else if (lastPattern in TienLenPatterns.quads) TienLenHandType.Pair
          else if (lastPattern in TienLenPatterns.straights) TienLenHandType.Straight
          else if (lastPattern in TienLenPatterns.bombs) TienLenHandType.Straight
          else TienLenHandType.Nothing
      }
      // A previous play classed as Nothing, including an empty table, lets any recognised pattern
      // through.
      val basePatternsMatch = when (lastHandType) {
        TienLenHandType.Nothing ->
          handPattern in TienLenPatterns.singles || handPattern in TienLenPatterns.pairs ||
            handPattern in TienLenPatterns.triples || handPattern in TienLenPatterns.quads ||
            handPattern in TienLenPatterns.straights || handPattern in TienLenPatterns.bombs
        TienLenHandType.Single ->
          handPattern in TienLenPatterns.singles
        TienLenHandType.Pair ->
          currentHandCards.size == lastUnitCards.size &&
            (handPattern in TienLenPatterns.pairs || handPattern in TienLenPatterns.triples || handPattern in TienLenPatterns.quads)
        // A straight can only follow a straight, and a bomb sequence only a bomb sequence, of the
        // same card count.
        TienLenHandType.Straight ->
          currentHandCards.size == lastUnitCards.size &&
            (handPattern in TienLenPatterns.straights && lastPattern in TienLenPatterns.straights || handPattern in TienLenPatterns.bombs && lastPattern in TienLenPatterns.bombs)
      }
      // A pattern match alone does not return true. The current hand's last card must also rank
      // above the previous play's last card, and only if it does not is the two-beating rule below
      // tried.
      if (basePatternsMatch) {
        val beatsLastUnit = if (lastUnitCards.isEmpty()) {
          true
        } else if (currentHandCards.isEmpty())
          false
        else
          (currentHandCards.lastOrNull() as TienLenCard).compareTo(lastUnitCards.lastOrNull() as TienLenCard) > 0
        if (beatsLastUnit) {
          return true
        }
      }

      // Twos can still be beaten by quads or by bomb sequences of a matching length
      val twosInLastUnitCards = lastUnitCards.filter {
        // Counts rank-2 TienLenCards in the previous play; cards of other types are never counted.
        it is TienLenCard && it.rank == 2
      }
      if (twosInLastUnitCards.isNotEmpty()) {
        // A previous play that mixes twos with other ranks throws instead of returning false.
        if (twosInLastUnitCards.size != lastUnitCards.size) {
          throw Exception("Inconsistency")
        }
      }
      // Uses a third key, twoBeaterKey, so the bomb and quad lengths below are measured on this
      // string rather than on handPattern.
      val twoBeaterPattern = currentHandCards.joinToString("", transform = CardKeyMapper.twoBeaterKey)
      val twoCount = twosInLastUnitCards.size
      // One two can be beaten by a quad pattern or a bomb string of length 6. Two twos need a bomb
      // string of length 8, and three twos one of length 10. Any other count, including zero,
      // returns false here.
      return when (twoCount) {
        1 -> twoBeaterPattern in TienLenPatterns.quads || (twoBeaterPattern.length == 6 && twoBeaterPattern in TienLenPatterns.bombs)
        2 -> twoBeaterPattern.length == 8 && twoBeaterPattern in TienLenPatterns.bombs
        3 -> twoBeaterPattern.length == 10 && twoBeaterPattern in TienLenPatterns.bombs
        else -> false
      }
    }

    // Returns one card list for each pattern found. The same cards can appear in several lists,
    // and a pattern listed more than once in the sets produces more than one list.
    fun findZhengShangyouCombinations(cards: ArrayList<Card>): ArrayList<ArrayList<Card>> {
      // Collects every known pattern found in the hand together with the cards that form it
      val possibleCombos = ArrayList<String>()
      val result = ArrayList<ArrayList<Card>>()
      // Sorting comes first because the pattern search below is a substring test, which only finds
      // patterns in the order the sorted string gives.
      val sorted = ResultHelpers.sortZhengShangyou(cards)
      val type = sorted.joinToString("", transform = FieldSelector.SELECTOR_2)
      // Flattens all the ZhengShangyou pattern sets into one list of strings to search for.
      val possibleHandTypes = listOf(CardSets.singles, CardSets.pairs, CardSets.triples, CardSets.bombs, CardSets.triplesWithPair, CardSets.triplesWithSingle, CardSets.straights).flatten()

      // A pattern counts as present only when it appears as a contiguous substring of the sorted
      // hand string.
      possibleHandTypes.forEach { possibleHandType ->
        if (possibleHandType in type) {
          possibleCombos.add(possibleHandType)
        }
      }

      // Each pattern gets a fresh copy of the original unsorted input. Cards taken for one pattern
      // are therefore still available to the next, and the input list itself is never changed.
      for (combo in possibleCombos) {
        val tempCards = ArrayList(cards)
        val selectedCards = ArrayList<Card>()
        var match: Card? = null

        for (char in combo) {
          // Takes the first remaining ZhengShangyouCard whose symbol equals the character.
          // Removing it afterwards keeps a repeated character from reusing the same card.
          match = tempCards.find { it is ZhengShangyouCard && it.symbol == char.toString() }

          if (match != null) {
            tempCards.remove(match)
            selectedCards.add(match)
          } else {
            // Stops at the first character with no matching card, leaving match null.
            break
          }
        }

        // Keeps the selection only if the final lookup succeeded. An empty pattern never runs the
        // loop, so match stays null and nothing is added.
        if (match != null) result.add(selectedCards)
      }
      return result
    }

    // Works like findZhengShangyouCombinations, but sorts with sortTienLen, builds the string with
    // symbolKey, searches the TienLen pattern sets and matches TienLenCard symbols.
    fun findTienLenCombinations(cards: ArrayList<Card>): ArrayList<ArrayList<Card>> {
      // Collects every known pattern found in the hand together with the cards that form it
      val possibleCombos = ArrayList<String>()
      val result = ArrayList<ArrayList<Card>>()
      val sorted = ResultHelpers.sortTienLen(cards)
      val type = sorted.joinToString("", transform = CardKeyMapper.symbolKey)
      val possibleHandTypes = listOf(TienLenPatterns.singles, TienLenPatterns.pairs, TienLenPatterns.triples, TienLenPatterns.quads, TienLenPatterns.straights, TienLenPatterns.bombs).flatten()

      possibleHandTypes.forEach { possibleHandType ->
        if (possibleHandType in type) {
          possibleCombos.add(possibleHandType)
        }
      }

      for (combo in possibleCombos) {
        val tempCards = ArrayList(cards)
        val selectedCards = ArrayList<Card>()
        var match: Card? = null

        for (char in combo) {
          match = tempCards.find { it is TienLenCard && it.symbol == char.toString() }

          if (match != null) {
            tempCards.remove(match)
            selectedCards.add(match)
          } else {
            break
          }
        }

        if (match != null) result.add(selectedCards)
      }
      return result
    }

    // Works like findZhengShangyouCombinations, but uses sortBigTwo, the THIRD selector, the
    // CardCombos sets and BigTwoCard symbols.
    fun findBigTwoCombinations(cards: ArrayList<Card>): ArrayList<ArrayList<Card>> {
      // Collects every known pattern found in the hand together with the cards that form it
      val possibleCombos = ArrayList<String>()
      val result = ArrayList<ArrayList<Card>>()
      val sorted = ResultHelpers.sortBigTwo(cards)
      val type = sorted.joinToString("", transform = PlayerFieldSelector.THIRD)
      val possibleHandTypes = listOf(CardCombos.singles, CardCombos.pairs, CardCombos.triples, CardCombos.fullHouses, CardCombos.quadsWithKicker, CardCombos.straights).flatten()

      possibleHandTypes.forEach { possibleHandType ->
        if (possibleHandType in type) {
          possibleCombos.add(possibleHandType)
        }
      }

      for (combo in possibleCombos) {
        val tempCards = ArrayList(cards)
        val selectedCards = ArrayList<Card>()
        var match: Card? = null

        for (char in combo) {
          match = tempCards.find { it is BigTwoCard && it.symbol == char.toString() }

          if (match != null) {
            tempCards.remove(match)
            selectedCards.add(match)
          } else {
            break
          }
        }

        if (match != null) result.add(selectedCards)
      }
      return result
    }

    // Works like findZhengShangyouCombinations, but uses sortPresident, MAP_THREE, the
    // CardPatterns sets and PresidentCard symbols.
    fun findPresidentCombinations(cards: ArrayList<Card>): ArrayList<ArrayList<Card>> {
      // Collects every known pattern found in the hand together with the cards that form it
      val possibleCombos = ArrayList<String>()
      val result = ArrayList<ArrayList<Card>>()
      val sorted = ResultHelpers.sortPresident(cards)
      val type = sorted.joinToString("", transform = CardValueMapper.MAP_THREE)
      val possibleHandTypes = listOf(CardPatterns.singles, CardPatterns.pairs, CardPatterns.triples, CardPatterns.bombs, CardPatterns.tripleWithPair, CardPatterns.tripleWithSingle, CardPatterns.straights).flatten()

      possibleHandTypes.forEach { possibleHandType ->
        if (possibleHandType in type) {
          possibleCombos.add(possibleHandType)
        }
      }

      for (combo in possibleCombos) {
        val tempCards = ArrayList(cards)
        val selectedCards = ArrayList<Card>()
        var match: Card? = null

        for (char in combo) {
          match = tempCards.find { it is PresidentCard && it.symbol == char.toString() }

          if (match != null) {
            tempCards.remove(match)
            selectedCards.add(match)
          } else {
            break
          }
        }

        if (match != null) result.add(selectedCards)
      }
      return result
    }

    // A flush needs exactly five cards of one suit that do not also form a straight, so a straight
    // flush is never reported as a Flush.
    fun List<Card>.isFlushPresident() = (this.size == 5 && this.isSingleSuitPresident() && !isStraightPresident())
    fun List<Card>.isFlushBigTwo() = (this.size == 5 && this.isSingleSuitBigTwo() && !isStraightBigTwo())

    // An empty list gives an empty suit set of size 0, so it is not single-suited.
    fun List<Card>.isSingleSuitPresident() = this.map { it.suit }.toSet().size == 1
    fun List<Card>.isSingleSuitBigTwo() = this.map { it.suit }.toSet().size == 1

    fun List<Card>.isSingleSuitZhengShangyou() = this.map { it.suit }.toSet().size == 1



    fun List<Card>.isFlushZhengShangyou() = (this.size == 5 && this.isSingleSuitZhengShangyou() && !isStraightZhengShangyou())

    // Requires a string of five characters in which one character appears three times and another
    // twice. For example, "xxxyy" gives counts {x=3, y=2} and passes, while "xxxxy" has no count
    // of 2 and fails.
    fun String.isFullHousePresident(): Boolean {
      if (this.length != 5) {
        return false
      }

      // Counts each distinct character, so the result depends only on how often each one appears,
      // not on where.
      val charCountMap = this.groupingBy { it }.eachCount()

      val hasThree = charCountMap.containsValue(3)
      val hasTwo = charCountMap.containsValue(2)

      return hasThree && hasTwo
    }

    fun String.isFullHouseBigTwo(): Boolean {
      if (this.length != 5) {
        return false
      }

      val charCountMap = this.groupingBy { it }.eachCount()

      val hasThree = charCountMap.containsValue(3)
      val hasTwo = charCountMap.containsValue(2)

      return hasThree && hasTwo
    }

    fun String.isFullHouseZhengShangyou(): Boolean {
      if (this.length != 5) {
        return false
      }

      val charCountMap = this.groupingBy { it }.eachCount()

      val hasThree = charCountMap.containsValue(3)
      val hasTwo = charCountMap.containsValue(2)

      return hasThree && hasTwo
    }

    // Requires a character that appears four times in a five-character string. That character
    // repeated four times must also be in CardPatterns.bombs.
    fun String.isFourOfAKindPresident(): Boolean {
      if (this.length != 5) {
        return false
      }

      val charCountMap = this.groupingBy { it }.eachCount()
      // Takes the first entry with a count of 4 and returns false straight away if there is none.
      // For example, "xxxyy" has no count of 4.
      val cardToCount = charCountMap.entries.firstOrNull { (_, count) -> count == 4 }?.key ?: return false
      // Rebuilds the four-card part as a string: for "xxxxy" this gives "xxxx", which is then
      // looked up in the bomb set.
      val fourOfAKind = cardToCount.toString().repeat(4)

      return CardPatterns.bombs.contains(fourOfAKind)
    }

    fun String.isFourOfAKindBigTwo(): Boolean {
      if (this.length != 5) {
        return false
      }

      val charCountMap = this.groupingBy { it }.eachCount()
      val cardToCount = charCountMap.entries.firstOrNull { (_, count) -> count == 4 }?.key ?: return false
      val fourOfAKind = cardToCount.toString().repeat(4)

      return CardCombos.quads.contains(fourOfAKind)
    }

    fun String.isFourOfAKindZhengShangyou(): Boolean {
      if (this.length != 5) {
        return false
      }

      val charCountMap = this.groupingBy { it }.eachCount()
      val cardToCount = charCountMap.entries.firstOrNull { (_, count) -> count == 4 }?.key ?: return false
      val fourOfAKind = cardToCount.toString().repeat(4)

      return CardSets.bombs.contains(fourOfAKind)
    }

    // Straight
    fun List<Card>.isStraightPresident() = (this.size == 5 && this.joinToString("", transform = CardValueMapper.MAP_FOUR) in CardPatterns.straights)
    // A straight is exactly five cards whose mapped string is one of the listed straight patterns,
    // so a run in any other order or of any other length does not count.
    fun List<Card>.isStraightBigTwo() = (this.size == 5 && this.joinToString("", transform = PlayerFieldSelector.FOURTH) in CardCombos.straights)
    fun List<Card>.isStraightZhengShangyou() = (this.size == 5 && this.joinToString("", transform = FieldSelector.SELECTOR_3) in CardSets.straights)
  }
}
