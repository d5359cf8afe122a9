package app.ui.state;

import androidx.lifecycle.o0oo00oo;

public final class UiStateHolder {
    public static final UiStateHolder instance = new UiStateHolder();
    private static o0oo00oo<ShowState> state = new o0oo00oo();


    private UiStateHolder() {
    }

    /**
     * Restores EMPTY so setStateIfEmpty can set a new state.
     */
    public final void reset() {
        state.oOOOoOOo(ShowState.EMPTY);
    }

    public final o0oo00oo<ShowState> getState() {
        return state;
    }

    public final void setStateIfEmpty(ShowState state2) {
        // Only null or EMPTY is replaced; any other state stays until reset.
        if (state.ooOOOOOo() == null || state.ooOOOOOo() == ShowState.EMPTY) {
            state.oOOOoOOo(state2);
        }
    }
}
