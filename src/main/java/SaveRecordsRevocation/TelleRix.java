package SaveRecordsRevocation;

/**
 * A load listener that is also told when a manager starts loading (BloodCountryCervical).
 */
public interface TelleRix extends TreeJumpedRectangular_2 {
    void BloodCountryCervical();
}
