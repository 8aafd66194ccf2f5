package com.evdedor.watertest.base

/**
 * What a click asks for, carried by [CommonClick]: the edit screen's steps and new avatar
 * ([StepOneAction], [StepTwoAction], [EDIT_AVATAR]), the search keys and the menu's clicks.
 */
abstract class UiAction

/** The profile overview's name row: opens the name step. */
object StepOneAction : UiAction()

/** The profile overview's email row: opens the email step. */
object StepTwoAction : UiAction()
