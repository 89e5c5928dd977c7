// Stand-in for GeckoLib's EntityModelData: an entity's head turn (yaw relative to the body) and pitch, in degrees.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
