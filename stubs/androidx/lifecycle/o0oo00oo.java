// Stand-in for the live-data holder that the app's code calls androidx.lifecycle.o0oo00oo: it hands
// on to the served MutableLiveData.
package androidx.lifecycle;

public class o0oo00oo<T> extends MutableLiveData<T> {
    public void oOOOoOOo(T value) {
        setValue(value);
    }

    public T ooOOOOOo() {
        return getValue();
    }
}
