// Stand-in for Mojang's matrix stack: handed to drawing calls, which draw nothing here.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
