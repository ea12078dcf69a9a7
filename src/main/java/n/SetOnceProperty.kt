/*
 * A property delegate that stores only the first non-null value written to it. Later writes and
 * null writes are logged and ignored. Reading before any value is stored throws
 * IllegalStateException.
 */
package n

import com.zalmevio.analytics.utils.LogUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SetOnceProperty<T> : ReadWriteProperty<Any?, T> {

    @JvmField
    var storedValue: T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if(storedValue == null && value != null) {
            storedValue = value
        } else {
            LogUtils.logMessage("illegal value ,can not set a exist value")
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return storedValue ?: throw IllegalStateException()
    }
}
