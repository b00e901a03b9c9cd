// Stand-in for Mojang's vertex builder: handed to drawing calls, which draw nothing here.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
