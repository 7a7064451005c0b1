// Stand-in for the TopOn SDK's AdError (not served by a reachable registry): only used as a parameter type.
package com.anythink.core.api

class AdError
