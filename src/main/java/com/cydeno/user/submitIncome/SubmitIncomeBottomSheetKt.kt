/*
 * An empty public class with no members, state or behaviour.
 */
package com.cydeno.user.submitIncome

public class SubmitIncomeBottomSheetKt
