/*
 * Event type with no fields; only its class identifies it.
 */
package com.elrivia.sun.ui.fragment

import io.ganguo.library.core.event.Event

class RefreshEmoticonEvent : Event
