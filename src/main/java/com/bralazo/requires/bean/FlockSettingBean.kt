/*
 * Holds a group's member list and three boolean permission flags.
 */
package com.bralazo.requires.bean

data class FlockSettingBean(
    val groupId: String,
    val kickPower: Boolean,
    val memberList: List<String>,
    val updateNamePower: Boolean,
    val uploadImgPower: Boolean
)
