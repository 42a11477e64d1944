package com.pelsalin.rapyton.theme

// Lower-case names the screens import, aliases of the theme's values. They stand in their own
// file because `x` and `X` in one file would both compile to the JVM getter getX().

val localSpacing = LocalSpacing
val shapes = Shapes
val typography = Typography

val actionArmedColor = ActionArmedColor
val actionDisArmedColor = ActionDisArmedColor
val actionPartiallyArmedColor = ActionPartiallyArmedColor
val semanticErrorColor = SemanticErrorColor
val semanticSuccessColor = SemanticSuccessColor
val gray_100 = Gray_100
val gray_300 = Gray_300
val textLightOnBackground = TextLightOnBackground
val textLight = TextLightOnBackground
