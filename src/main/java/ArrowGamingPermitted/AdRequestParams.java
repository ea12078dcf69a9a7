package ArrowGamingPermitted;

/**
 * Where a pending hot-splash ad is to be shown: placement, scene, source and tag.
 */
public class AdRequestParams {
    private String placement;
    private String scene;
    private String source;
    private String tag;

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
