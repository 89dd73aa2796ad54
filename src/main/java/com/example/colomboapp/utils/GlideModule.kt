package com.example.colomboapp.utils

import com.bumptech.glide.module.AppGlideModule

/**
 * Has no overrides, so Glide's default configuration applies. The annotation makes Glide's
 * processor generate GlideApp beside it.
 */
@com.bumptech.glide.annotation.GlideModule
class GlideModule: AppGlideModule()
