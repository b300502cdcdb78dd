package com.cydeno.uitoolkit.utils

/**
 * The downloadable faces FontCache fetches: family name, weight, italic flag and width, as sent in
 * the font provider query.
 */
enum class Font(
    val type: String,
    val weight: TextWeight,
    val italic: Boolean,
    val width: TextWidth = TextWidth.REGULAR
) {
    SAIRA_REGULAR("Saira", TextWeight.REGULAR, false),
    SAIRA_REGULAR_ITALIC("Saira", TextWeight.REGULAR, true),
    SAIRA_MEDIUM("Saira", TextWeight.MEDIUM, false),
    SAIRA_MEDIUM_ITALIC("Saira", TextWeight.MEDIUM, true),
    SAIRA_SEMI_BOLD("Saira", TextWeight.SEMI_BOLD, false),
    SAIRA_SEMI_BOLD_ITALIC("Saira", TextWeight.SEMI_BOLD, true),
    SAIRA_BOLD("Saira", TextWeight.BOLD, false),
    SAIRA_BOLD_ITALIC("Saira", TextWeight.BOLD, true),
    SAIRA_EXTRA_BOLD("Saira", TextWeight.EXTRA_BOLD, false),
    SAIRA_BLACK("Saira", TextWeight.BLACK, false),
    SAIRA_BLACK_ITALIC("Saira", TextWeight.BLACK, true),
}
