// Stand-in for GeckoLib's GeoBone: a model bone's rotation (radians) and scale.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private final String name;
	private float rotX, rotY;
	private float scaleX = 1, scaleY = 1, scaleZ = 1;

	public GeoBone(String name) {
		this.name = name;
	}

	/**
	 * Only stores the value; GeckoLib's setter also marks rotation as changed.
	 */
	public void setRotX(float rotX) {
		this.rotX = rotX;
	}

	public float getRotY() {
		return rotY;
	}

	public void setRotY(float rotY) {
		this.rotY = rotY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public void setScaleZ(float scaleZ) {
		this.scaleZ = scaleZ;
	}
}
