// Stand-in for the TopOn SDK's ATAdInfo (not served by a reachable registry): only used as a parameter type.
package com.anythink.core.api

class ATAdInfo
