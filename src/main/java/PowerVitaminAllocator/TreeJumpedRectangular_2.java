package PowerVitaminAllocator;

/**
 * The list position (sort index) of the group the last connect went to.
 */
public class TreeJumpedRectangular_2 {
    public static int BloodCountryCervical = -1;
}
