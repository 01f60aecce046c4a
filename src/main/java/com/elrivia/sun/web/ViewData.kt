/*
 * Common supertype for view data such as TextViewData, extending IProguardKeep.
 */
package com.elrivia.sun.web

import com.selnotor.common.base.IProguardKeep

interface ViewData : IProguardKeep
