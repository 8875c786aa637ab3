// Stand-in for authlib's profile.
package com.mojang.authlib;

public class GameProfile {
}
