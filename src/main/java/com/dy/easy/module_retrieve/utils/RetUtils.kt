/*
 * Semi-transparent ARGB hex colour strings; entries twenty through thirty-eight repeat the first
 * nineteen in order, giving thirty-eight entries in all.
 */
package com.dy.easy.module_retrieve.utils

val colors = listOf("#99A8D4D5","#9953868B","#996495ED","#998B2500","#9987CEFF","#99858585","#997B68EE","#9976EEC6","#9968838B","#99698B22",
    "#994169E1","#993CB371","#992E8B57","#99388E8E","#99CD6600","#99CDAD00","#99CD69C9","#99CD5555","#99CD0000","#99A8D4D5",
    "#9953868B","#996495ED","#998B2500","#9987CEFF","#99858585","#997B68EE","#9976EEC6","#9968838B","#99698B22",
    "#994169E1","#993CB371","#992E8B57","#99388E8E","#99CD6600","#99CDAD00","#99CD69C9","#99CD5555","#99CD0000")
