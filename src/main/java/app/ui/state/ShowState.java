/*
 * The states UiStateHolder can hold; MainActivity sets UNLOCK_REDPACKET only when none is set.
 */
package app.ui.state;

public enum ShowState {
    EMPTY,
    UNLOCK_REDPACKET
}
