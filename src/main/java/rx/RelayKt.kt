/* A relay seen only as an Observable by its readers. */
package rx

import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Relay<T>.asObservable(): Observable<T> = hide()
