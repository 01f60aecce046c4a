/*
 * An empty view model: it inherits BaseViewModel and adds no state or actions.
 */
package com.elrivia.sun.vm

import com.selnotor.common.base.BaseViewModel

class PersonalKnowledgeViewModel : BaseViewModel() {
}
