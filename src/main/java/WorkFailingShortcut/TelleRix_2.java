package WorkFailingShortcut;

/**
 * A request's result: the HTTP (or local failure) status and the parsed body.
 */
public class TelleRix_2<T> {
    private int status;
    private T data;

    public void NodeSensorTransformed(int status) {
        this.status = status;
    }

    public void BloodCountryCervical(T data) {
        this.data = data;
    }

    public boolean TelleRix() {
        return status == 200;
    }

    public T EastCommonInfinity() {
        return data;
    }
}
