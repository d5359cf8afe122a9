/*
 * Keeps one shared ShowState LiveData behind a singleton, where reset writes EMPTY and
 * setStateIfEmpty writes only while no value or EMPTY is held.
 */
package app.ui.state;

import androidx.lifecycle.MutableLiveData;

public final class UiStateHolder {
    public static final UiStateHolder instance = new UiStateHolder();
    private static MutableLiveData<ShowState> state = new MutableLiveData<>();


    private UiStateHolder() {
    }

    public final void reset() {
        state.setValue(ShowState.EMPTY);
    }

    public final MutableLiveData<ShowState> getState() {
        return state;
    }

    public final void setStateIfEmpty(ShowState newState) {
        // Any other stored state makes this call do nothing until reset runs.
        if (state.getValue() == null || state.getValue() == ShowState.EMPTY) {
            state.setValue(newState);
        }
    }
}
