// Stand-in for the game's PoseStack: the renderers here draw nothing, so it holds no transforms.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
