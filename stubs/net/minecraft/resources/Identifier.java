// Stand-in for Minecraft's Identifier: a namespace and a path, as the game parses them.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {

	/**
	 * An empty namespace, as in ":stone", stays empty here; the game reads it as minecraft.
	 */
	public static Identifier tryParse(String id) {
		String[] parts = (id.contains(":") ? id : "minecraft:" + id).split(":", 2);
		return parts[0].matches("[a-z0-9_.-]*") && parts[1].matches("[a-z0-9_./-]*") ? new Identifier(parts[0], parts[1]) : null;
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
