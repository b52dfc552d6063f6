// Stand-in for authlib's GameProfile (authlib is not served by Maven Central): an account id and name.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GameProfile && java.util.Objects.equals(((GameProfile) o).id, id)
                && java.util.Objects.equals(((GameProfile) o).name, name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name);
    }
}
