// Stand-in for Mojang's vertex consumer: a drawing target that takes nothing here.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
