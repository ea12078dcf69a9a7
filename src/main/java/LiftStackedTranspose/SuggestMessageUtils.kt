package LiftStackedTranspose

import com.bribeza.chat.data.response.SuggestMessage

object SuggestMessageUtils {
    /**
     * Adds the suggestions of item to target, group by group.
     */
    fun merge(target: SuggestMessage, item: SuggestMessage) {
        target.one.addAll(item.one)
        target.two.addAll(item.two)
    }
}
