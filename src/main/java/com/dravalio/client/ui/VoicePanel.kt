/*
 * Renders the voice-call controls: a compact call button, a TV variant, and a panel for joining,
 * leaving, switching microphone, sound and camera, choosing devices and listing members. The first
 * VoicePanel collects a VoiceCall's state flow and passes it, with the call's methods as
 * callbacks, to the stateless VoicePanel. That panel draws everything from the given VoiceState
 * and reports each user action through a callback. Its DeviceChoice lists share one
 * DeviceListsFold value held by the panel, so which list is open is decided by a single piece of
 * state. DeviceRow, VoiceSwitchRow and VoiceMemberRow each draw one entry, and none of these
 * composables change the call themselves.
 */
package com.dravalio.client.ui

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dravalio.client.board.PieceIconView
import com.dravalio.client.board.PieceIcon
import com.dravalio.client.generated.resources.Res
import com.dravalio.client.generated.resources.back
import com.dravalio.client.generated.resources.leave
import com.dravalio.client.generated.resources.no
import com.dravalio.client.generated.resources.seat_you
import com.dravalio.client.generated.resources.voice
import com.dravalio.client.generated.resources.voice_camera
import com.dravalio.client.generated.resources.voice_camera_is_off
import com.dravalio.client.generated.resources.voice_camera_lower
import com.dravalio.client.generated.resources.voice_default
import com.dravalio.client.generated.resources.voice_join
import com.dravalio.client.generated.resources.voice_joining
import com.dravalio.client.generated.resources.voice_listen_only
import com.dravalio.client.generated.resources.voice_microphone
import com.dravalio.client.generated.resources.voice_muted
import com.dravalio.client.generated.resources.voice_nobody
import com.dravalio.client.generated.resources.voice_only_players
import com.dravalio.client.generated.resources.voice_replaced
import com.dravalio.client.generated.resources.voice_open_settings
import com.dravalio.client.generated.resources.voice_speaker
import com.dravalio.client.generated.resources.voice_talking
import com.dravalio.client.generated.resources.voice_unreachable
import com.dravalio.client.generated.resources.yes
import com.dravalio.client.i18n.asString
import com.dravalio.client.voice.AudioDevice
import com.dravalio.client.voice.TvCall
import com.dravalio.client.voice.VoiceCall
import com.dravalio.client.voice.VoiceMemberState
import com.dravalio.client.voice.VoiceState
import com.dravalio.client.voice.VoiceSwitch
import com.dravalio.client.voice.VoiceSwitchKind
import com.dravalio.client.voice.VoiceSwitches
import com.dravalio.client.voice.VoiceTexts
import com.dravalio.rules.model.PlayerId

import org.jetbrains.compose.resources.stringResource

/**
 * The voice panel bound to a [VoiceCall]: join or leave, mute, and choose the
 * devices used.
 */
@Composable
fun VoicePanel(
    voice: VoiceCall,
    names: Map<PlayerId, String>,
    canJoin: Boolean,
    onClose: () -> Unit,
) {
    // Collecting the StateFlow makes this panel recompose each time the call emits a new
    // VoiceState.
    val state by voice.state.collectAsState()
    // Each method reference is kept per voice instance and rebuilt only when a different VoiceCall
    // is passed, so the callbacks handed down stay the same objects across recompositions.
    val join = remember(voice) { voice::join }
    val setMuted = remember(voice) { voice::setMuted }
    val leave = remember(voice) { voice::leave }
    val chooseInput = remember(voice) { voice::chooseInput }
    val chooseOutput = remember(voice) { voice::chooseOutput }
    val openSettings = remember(voice) { voice::openSettings }
    val setCamera = remember(voice) { voice::setCamera }
    val chooseCamera = remember(voice) { voice::chooseCamera }
    val answerMobileData = remember(voice) { voice::answerMobileData }
    val setSound = remember(voice) { voice::setSound }
    // Delegates to the stateless overload; modifier and focus keep their defaults here, so this
    // entry point never requests focus.
    VoicePanel(
        state = state,
        names = names,
        canJoin = canJoin,
        onJoin = join,
        onMute = setMuted,
        onLeave = leave,
        onInput = chooseInput,
        onOutput = chooseOutput,
        onClose = onClose,
        onOpenSettings = openSettings,
        onCamera = setCamera,
        onCameraChoice = chooseCamera,
        onMobileData = answerMobileData,
        onSound = setSound,
    )
}

/**
 * The voice button: a microphone with marks for a muted microphone or a camera
 * that is off, and the number of members in the call.
 */
@Composable
fun VoiceButton(
    state: VoiceState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = MaterialTheme.colorScheme
    // The button is highlighted only while the call is open, not while joining.
    val container = if (state.inCall) theme.primaryContainer else theme.surface
    val label = stringResource(Res.string.voice)
    // The same marks decide both the small off icons and the spoken state text, so what is drawn
    // and what is announced agree.
    val marks = VoiceSwitches.marks(state)
    val muted = stringResource(Res.string.voice_muted)
    val cameraOff = stringResource(Res.string.voice_camera_is_off)
    // The muted text comes first, then the camera-off text, joined by ", "; with neither mark set
    // the description is empty.
    val description = listOfNotNull(
        muted.takeIf { marks.microphoneOff },
        cameraOff.takeIf { marks.cameraOff },
    ).joinToString(", ")
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ActionShape,
        color = container,
        shadowElevation = 3.dp,
        border = ActionBorder,
    ) {
        Row(
            Modifier
                .padding(ActionPadding)
                .semantics(true) {
                    contentDescription = label
                    // An empty description is skipped, so no blank state is announced when nothing
                    // is off.
                    if (description.isNotEmpty()) stateDescription = description
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            PieceIconView(PieceIcon.MICROPHONE, LocalContentColor.current, size = 18.dp)
            if (marks.microphoneOff) {
                PieceIconView(PieceIcon.MICROPHONE_OFF, LocalContentColor.current, size = 14.dp)
            }
            if (marks.cameraOff) {
                PieceIconView(PieceIcon.CAMERA_OFF, LocalContentColor.current, size = 14.dp)
            }
            // The member count shows whenever there are members, even outside a call, unlike the
            // TV button which also requires being in the call.
            if (state.members.isNotEmpty()) {
                Text(
                    "· ${state.members.size}",
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * The TV voice control: joins or leaves the call, with the call's problem or
 * its replacement shown beside it.
 */
@Composable
fun TvVoiceButton(
    state: VoiceState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = MaterialTheme.colorScheme
    // Joining counts as busy, so the highlight appears as soon as a join starts.
    val busy = state.inCall || state.joining
    val container = if (busy) theme.primaryContainer else theme.surface
    // Only the LEAVE label maps to the leave text; any other label from TvCall shows the join
    // text.
    val action = TvCall.label(state)
    val label = stringResource(
        if (action == TvCall.Label.LEAVE) Res.string.leave else Res.string.voice_join,
    )
    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Surface(
            onClick = onClick,
            shape = RoundedCornerShape(18.dp),
            color = container,
            shadowElevation = 3.dp,
        ) {
            Row(
                Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                PieceIconView(PieceIcon.MICROPHONE, LocalContentColor.current, size = 18.dp)
                Text(
                    label,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge,
                    maxLines = 1,
                )
                // The count is shown only while in the call and only with at least one member.
                if (state.inCall && state.members.isNotEmpty()) {
                    Text("· ${state.members.size}", style = MaterialTheme.typography.labelLarge)
                }
            }
        }
        // The problem sits beside the button in the error colour, clipped to two lines so the row
        // stays short.
        state.problem?.let {
            Text(
                it.asString(),
                color = MaterialTheme.colorScheme.error,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The replaced notice appears only once the call is no longer open.
        if (state.replaced && !state.inCall) {
            Text(
                stringResource(Res.string.voice_replaced),
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** One call switch as a row: a state icon, a name and a switch. */
@Composable
fun VoiceSwitchRow(
    switch: VoiceSwitch,
    modifier: Modifier = Modifier,
    onToggle: (Boolean) -> Unit,
) {
    // Microphone and camera change icon with their state; sound keeps the speaker icon whether on
    // or off.
    val (icon, name) = when (switch.kind) {
        VoiceSwitchKind.MICROPHONE ->
            (if (switch.on) PieceIcon.MICROPHONE else PieceIcon.MICROPHONE_OFF) to
                stringResource(Res.string.voice_microphone)
        VoiceSwitchKind.SOUND ->
            PieceIcon.SPEAKER to stringResource(Res.string.voice_speaker)
        VoiceSwitchKind.CAMERA ->
            (if (switch.on) PieceIcon.CAMERA else PieceIcon.CAMERA_OFF) to
                stringResource(Res.string.voice_camera)
    }
    Row(
        modifier
            .toggleable(switch.on, role = Role.Switch, onValueChange = onToggle)
            .padding(horizontal = 0.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        PieceIconView(icon, LocalContentColor.current, size = 20.dp)
        Text(name, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.weight(1f))
        // With a null onCheckedChange the Switch only shows the state, so a tap is handled once,
        // by the row.
        Switch(checked = switch.on, onCheckedChange = null)
    }
}

/**
 * Stateless panel: it draws only from state and reports actions through callbacks, so nothing
 * changes on screen until the caller supplies a new state. The optional callbacks default to doing
 * nothing, so settings, camera, mobile-data and sound controls have no effect unless a handler is
 * passed.
 */
@Composable
fun VoicePanel(
    state: VoiceState,
    names: Map<PlayerId, String>,
    canJoin: Boolean,
    onJoin: () -> Unit,
    onMute: (Boolean) -> Unit,
    onLeave: () -> Unit,
    onInput: (String?) -> Unit,
    onOutput: (String?) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onOpenSettings: () -> Unit = {},
    onCamera: (Boolean) -> Unit = {},
    onCameraChoice: (String?) -> Unit = {},
    onMobileData: (Boolean) -> Unit = {},
    onSound: (Boolean) -> Unit = {},
    focus: FocusRequester? = null,
) {
    // The modifier from rememberVideoCover is attached to the surface after the width limit.
    val cover = rememberVideoCover()
    // One device list is open at a time across the choices below.
    var fold by remember { mutableStateOf(DeviceListsFold()) }
    Surface(
        modifier = modifier.widthIn(max = 360.dp).then(cover),
        shape = RoundedCornerShape(16.dp),
        shadowElevation = 6.dp,
    ) {
        // With a FocusRequester the panel can be focused from outside, and cancelling focus
        // changes on exit keeps focus moving within the panel's group; without one no focus
        // modifiers are added.
        val focusing = if (focus != null) {
            Modifier.focusRequester(focus)
                .focusProperties { onExit = { cancelFocusChange() } }
                .focusGroup()
        } else {
            Modifier
        }
        // The content is capped at 460dp high and scrolls past that, so long member or device
        // lists do not grow the panel.
        Column(
            focusing
                .heightIn(max = 460.dp)
                .verticalScroll(rememberScrollState())
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(Res.string.voice),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                )
                TextButton(onClose) { Text(stringResource(Res.string.back)) }
            }

            when {
                // Branch order matters: joining wins even if inCall is also set, then an open
                // call, then the join button for those allowed to join, and otherwise the
                // players-only notice.
                state.joining -> Text(
                    stringResource(Res.string.voice_joining),
                    style = MaterialTheme.typography.bodyMedium,
                )
                state.inCall -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    VoiceSwitches.shown(state).forEach { vs ->
                        VoiceSwitchRow(vs, Modifier.fillMaxWidth()) { on ->
                            when (vs.kind) {
                                // The switch is on when the microphone is live, so it is inverted
                                // for mute: turning the row off gives on = false and calls
                                // onMute(true).
                                VoiceSwitchKind.MICROPHONE -> onMute(!on)
                                VoiceSwitchKind.SOUND -> onSound(on)
                                VoiceSwitchKind.CAMERA -> onCamera(on)
                            }
                        }
                    }
                    Button(onClick = onLeave) {
                        Text(stringResource(Res.string.leave))
                    }
                }
                canJoin -> {
                    Button(onClick = onJoin) {
                        Text(stringResource(Res.string.voice_join))
                    }
                    // When listening only, the listen-only notice replaces the microphone notices.
                    if (state.listenOnly) {
                        Text(
                            stringResource(Res.string.voice_listen_only),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    } else {
                        // Either part may be null and is dropped; with both null the text is
                        // empty, and with both present they are joined by one space.
                        val notices = listOfNotNull(state.microphoneNotice, VoiceTexts.microphoneReason)
                        Text(
                            notices.map { it.asString() }.joinToString(" "),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                else -> Text(
                    stringResource(Res.string.voice_only_players),
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // Device choices only apply once the call is open.
            if (state.inCall && !state.joining) {
                // A listen-only call offers no microphone choice, only the notice.
                if (state.listenOnly) {
                    Text(
                        stringResource(Res.string.voice_listen_only),
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else {
                    // Each DeviceChoice gets the shared fold and writes the next fold back here,
                    // so the three lists share one open state.
                    DeviceChoice(
                        title = stringResource(Res.string.voice_microphone),
                        devices = state.devices.inputs,
                        chosen = state.input,
                        fold,
                        { fold = it },
                    ) { onInput(it) }
                }
                // The output device, where it can be chosen.
                if (state.canChooseOutput) {
                    DeviceChoice(
                        title = stringResource(Res.string.voice_speaker),
                        devices = state.devices.outputs,
                        chosen = state.output,
                        fold,
                        { fold = it },
                    ) { onOutput(it) }
                }
                // The camera, where video is possible and a camera can be chosen.
                if (state.canVideo && state.canChooseCamera) {
                    DeviceChoice(
                        title = stringResource(Res.string.voice_camera),
                        devices = state.devices.cameras,
                        chosen = state.cameraInput,
                        fold,
                        { fold = it },
                    ) { onCameraChoice(it) }
                }
                // Why the camera is off, unless a camera problem is shown below.
                if (state.canVideo && !state.camera && state.cameraProblem == null) {
                    // Built like the microphone notices: null parts are dropped and the rest
                    // joined by a space.
                    val reasons = listOfNotNull(state.cameraNotice, VoiceTexts.cameraReason)
                    Text(
                        reasons.map { it.asString() }.joinToString(" "),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Asks whether mobile data may be used.
                if (state.askMobileData) {
                    Text(
                        VoiceTexts.mobileDataQuestion.asString(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Row(
                        Modifier,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The answer goes to onMobileData; the question stays on screen for as
                        // long as state.askMobileData is true.
                        Button(onClick = { onMobileData(true) }) {
                            Text(stringResource(Res.string.yes))
                        }
                        OutlinedButton(onClick = { onMobileData(false) }) {
                            Text(stringResource(Res.string.no))
                        }
                    }
                }
            }
            // Camera and call problems are outside the in-call block, so they show in every
            // branch, including before joining.
            state.cameraProblem?.let {
                Text(
                    it.asString(),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            state.problem?.let {
                Text(it.asString(), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }

            // Unlike the TV button, the panel shows the replaced notice even while in the call.
            if (state.replaced) {
                Text(stringResource(Res.string.voice_replaced), style = MaterialTheme.typography.bodySmall)
            }
            // The settings button appears only when the state allows opening settings, and calls
            // onOpenSettings.
            if (state.canOpenSettings) {
                OutlinedButton(onClick = onOpenSettings) {
                    Text(stringResource(Res.string.voice_open_settings))
                }
            }

            // An empty member list shows the nobody notice instead of rows.
            if (state.members.isEmpty()) {
                Text(stringResource(Res.string.voice_nobody), style = MaterialTheme.typography.bodySmall)
            } else {
                state.members.forEach { member ->
                    val who = names[member.player] ?: member.player.value
                    VoiceMemberRow(member, who)
                }
            }
        }
    }
}

/**
 * A device choice whose list opens inline. [fold] records which list is open
 * and [onFold] reports the next fold.
 */
@Composable
private fun DeviceChoice(
    title: String,
    devices: List<AudioDevice>,
    chosen: String?,
    fold: DeviceListsFold,
    onFold: (DeviceListsFold) -> Unit,
    onChoose: (String?) -> Unit,
) {
    // The chosen id is looked up in devices; a null id and an id not in the list both show the
    // default label, so choosing "usb-2" when only "builtin" is listed reads as the default.
    val current = devices.find { it.id == chosen }?.label?.asString()
        ?: stringResource(Res.string.voice_default)
    // The title string is the key for which list is open, so two choices with the same title would
    // open and close together.
    val open = fold.open == title
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // toggled(title) computes the next fold and onFold hands it back to the panel, which
        // stores it and recomposes.
        OutlinedButton(
            onClick = { onFold(fold.toggled(title)) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The arrow points up while the list is open and down while it is closed.
            Text(
                "$title: $current ${if (open) "▴" else "▾"}",
                modifier = Modifier.weight(1f),
                maxLines = 1,
            )
        }
        if (open) {
            // The default entry chooses null and is selected exactly when no device id is chosen.
            DeviceRow(
                stringResource(Res.string.voice_default),
                selected = chosen == null,
            ) { onFold(fold.choose { onChoose(null) }) }
            devices.forEach { device ->
                DeviceRow(device.label.asString(), selected = device.id == chosen) {
                    // The choice runs through fold.choose, and the fold it returns is reported
                    // through onFold like a toggle.
                    onFold(fold.choose { onChoose(device.id) })
                }
            }
        }
    }
}

/** A selectable device entry with a radio button. */
@Composable
private fun DeviceRow(label: String, selected: Boolean, onClick: () -> Unit) {
    // Making the whole row selectable with the RadioButton role gives one tap target announced as
    // a radio option.
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(selected, role = Role.RadioButton, onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null onClick leaves the RadioButton as a display only, so the row alone handles the
        // tap.
        RadioButton(selected, null)
        Text(
            label,
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * One member: the surface is highlighted while talking, status words follow the name for talking,
 * muted and camera, and an error line appears when unreachable.
 */
@Composable
private fun VoiceMemberRow(member: VoiceMemberState, name: String) {
    val theme = MaterialTheme.colorScheme
    val container = if (member.talking) theme.primaryContainer else theme.surface
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(shape = RoundedCornerShape(10.dp), color = container) {
            Row(
                Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The member's own entry gets a space and the seat_you text appended to the name.
                val you = if (member.isMe) " " + stringResource(Res.string.seat_you) else ""
                Text(
                    "$name$you",
                    fontWeight = if (member.talking) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyMedium,
                )
                if (member.talking) {
                    Text(stringResource(Res.string.voice_talking), style = MaterialTheme.typography.bodySmall)
                }
                if (member.muted) {
                    Text(stringResource(Res.string.voice_muted), style = MaterialTheme.typography.bodySmall)
                }
                if (member.camera) {
                    Text(stringResource(Res.string.voice_camera_lower), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        // The unreachable line sits below the highlighted surface in the error colour, with the
        // member's name filled into the text.
        if (member.unreachable) {
            Text(
                stringResource(Res.string.voice_unreachable, name),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
