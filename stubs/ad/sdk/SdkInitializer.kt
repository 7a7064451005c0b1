// Stand-in for the ad SDK initializer: there is no ad network here, so it only records the call.
package ad.sdk

import android.app.Application

object SdkInitializer {
    var appId: String? = null
        private set

    fun init(app: Application, appId: String) {
        this.appId = appId
    }
}
