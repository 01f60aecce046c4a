/*
 * Marker interface with no members, implemented by SpannableText.
 */
package com.selnotor.common.base

interface IProguardKeep
