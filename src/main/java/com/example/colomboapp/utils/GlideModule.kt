package com.example.colomboapp.utils

import com.bumptech.glide.module.AppGlideModule

/**
 * Has no overrides, so Glide's default configuration applies.
 */
class GlideModule: AppGlideModule()
